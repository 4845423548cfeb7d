/*
 * Opens the GM web page for this row's game, titled "GM助手", and then logs the "into_gm_form_list"
 * analytics event.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

class GameGmClickListener implements View.OnClickListener {
    final GameAdapter$ViewHolder holder;
    final BeanGame game;
    GameGmClickListener(GameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        GMWebViewActivity.start3733(holder.adapter.activity, "GM助手", game.getGmUrl());
        // The event is logged only after the page starts, and not at all when isFastClick returns
        // true.
        AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
