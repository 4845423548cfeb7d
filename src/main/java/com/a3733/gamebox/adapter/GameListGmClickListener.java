/*
 * Opens the GM web page for a listed game when its GM button is tapped, then logs the
 * "into_gm_form_list" analytics event.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

class GameListGmClickListener implements View.OnClickListener {
    final GameListAdapter$ViewHolder holder;
    final BeanGame game;

    GameListGmClickListener(GameListAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped here, so neither the page nor the event fires twice.
        if (holder.adapter.isFastClick()) {
            return;
        }
        // The page title is a fixed label. The URL comes from the game that was passed in when the
        // listener was built.
        GMWebViewActivity.start3733(holder.adapter.activity, "GM助手", game.getGmUrl());
        AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
