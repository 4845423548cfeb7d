/*
 * Opens the GM web page for a game in the new-games list and logs the same "into_gm_form_list"
 * event as the main game list does.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

class NewGameGmClickListener implements View.OnClickListener {
    final GameNewGameAdapter$ViewHolder holder;
    final BeanGame game;

    NewGameGmClickListener(GameNewGameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps return before either action runs, so one tap yields one page and one
        // event.
        if (holder.adapter.isFastClick()) {
            return;
        }
        GMWebViewActivity.start3733(holder.adapter.activity, "GM助手", game.getGmUrl());
        AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
