/*
 * Handles the GM button on a GM game row: opens the game's GM URL in GMWebViewActivity titled
 * "GM助手" and logs the into_gm_form_list event; fast repeat taps are ignored.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

/**
 * GM button of a GM game row: opens the game's GM page.
 */
class CrackGmUrlClick implements View.OnClickListener {
    final GameCrackAdapter$ViewHolder holder;
    final BeanGame game;

    CrackGmUrlClick(GameCrackAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        GMWebViewActivity.start3733(holder.adapter.activity, "GM助手", game.getGmUrl());
        // The event name is the same one CrackItemClick logs for the GM-helper list, so both entry
        // points count together.
        AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
