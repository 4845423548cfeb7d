/*
 * Applies the answer of a game-list request to ChooseGameActivity: it clears the searching flag,
 * adds the games to the adapter and tells the list whether more may follow.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class CachedGameListCallback extends ApiCallback<JBeanGameList> {

  final ChooseGameActivity activity;

  CachedGameListCallback(ChooseGameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int code, String msg) {
    activity.searching = false;
    activity.recyclerView.onNg(code, msg);
  }

  @Override
  public void onSuccess(JBeanGameList jo) {
    activity.searching = false;
    List<BeanGame> games = jo.getData().getList();
    if (games != null) {
      // When the activity already holds games on page 1, the answer is added with false, as it is
      // on later pages.
      if (activity.page == 1 && activity.games != null && !activity.games.isEmpty()) {
        activity.adapter.addItems(games, false);
      } else {
        activity.adapter.addItems(games, activity.page == 1);
      }
      activity.recyclerView.onOk(games.size() >= 20, null);
    } else {
      activity.recyclerView.onNg(-1, null);
    }
    // This runs after every success, even when the list is null; onError leaves the page
    // unchanged.
    ++activity.page;
  }
}
