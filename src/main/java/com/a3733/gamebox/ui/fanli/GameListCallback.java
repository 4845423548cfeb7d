/*
 * Applies a game-list answer to ChooseGameActivity: it clears the searching flag, adds the games,
 * passing true to the adapter only on page 1, and advances the page after each success.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class GameListCallback extends ApiCallback<JBeanGameList> {

  final ChooseGameActivity activity;

  GameListCallback(ChooseGameActivity activity) {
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
      activity.adapter.addItems(games, activity.page == 1);
      // A page of 20 or more counts as full, so 20 items report true and 19 report false.
      activity.recyclerView.onOk(games.size() >= 20, null);
    } else {
      activity.recyclerView.onNg(-1, null);
    }
    ++activity.page;
  }
}
