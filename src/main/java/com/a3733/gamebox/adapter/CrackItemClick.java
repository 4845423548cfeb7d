/*
 * Routes a tap on a GM game row by the adapter's list type: TYPE_GM_HELPER opens the GM page and
 * logs the same event as the GM button, any other type opens the game detail.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Tap on a GM game row: the GM-helper list opens the GM page, other lists open the game detail.
 */
class CrackItemClick implements View.OnClickListener {
    final GameCrackAdapter$ViewHolder holder;
    final BeanGame game;

    CrackItemClick(GameCrackAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // The type is read from the adapter at tap time, not captured when the listener was made.
        if (holder.adapter.type == GameCrackAdapter.TYPE_GM_HELPER) {
            GMWebViewActivity.start3733(holder.adapter.activity, "GM助手", game.getGmUrl());
            AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "into_gm_form_list");
        } else {
            // The row's game icon goes along as the view shared with the detail screen.
            GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
        }
    }
}
