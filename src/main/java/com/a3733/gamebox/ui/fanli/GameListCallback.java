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
    activity.loading = false;
    activity.mRecyclerView.onNg(code, msg);
  }

  @Override
  public void onSuccess(JBeanGameList jo) {
    activity.loading = false;
    List<BeanGame> games = jo.getData().getList();
    if (games != null) {
      // Page 1 replaces the list, later pages append to it.
      activity.adapter.addItems(games, activity.mPage == 1);
      // Fewer than 20 items means this was the last page.
      activity.mRecyclerView.onOk(games.size() >= 20, null);
    } else {
      activity.mRecyclerView.onNg(-1, null);
    }
    ++activity.mPage;
  }
}
