/*
 * Loads the game detail into GameDetailActivity. Success stores the data and the game, then binds
 * the header and builds the tabs, in that order. A missing detail or an error shows the message in
 * the empty layout.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;

/**
 * Receives the full game detail: binds it to the header and builds the tabs.
 */
class GameDetailCallback extends ApiCallback<JBeanGameDetail> {

    final GameDetailActivity activity;

    GameDetailCallback(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        if (activity.emptyLayout != null) {
            activity.emptyLayout.onNg(true, msg);
        }
    }

    @Override
    public void onSuccess(JBeanGameDetail bean) {
        JBeanGameDetail.DataBean data = bean.getData();
        if (data == null || data.getDetail() == null) {
            activity.emptyLayout.onNg(true, bean.getMsg());
            return;
        }
        // Both are stored first so that later handlers, such as FavoriteClickHandler, find a
        // loaded game.
        activity.detailData = data;
        BeanGame game = data.getDetail();
        activity.game = game;
        activity.bindGame(game, true);
        activity.setupTabs();
    }
}
