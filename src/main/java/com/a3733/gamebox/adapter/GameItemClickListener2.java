package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Row click: the GM helper list type (102) opens the GM page, and every other type opens the game detail.
 */
class GameItemClickListener2 implements View.OnClickListener {
    final GameAdapter$ViewHolder viewHolder;
    final BeanGame game;

    GameItemClickListener2(GameAdapter$ViewHolder viewHolder, BeanGame game) {
        this.viewHolder = viewHolder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (viewHolder.adapter.isFastClick()) {
            return;
        }

        // this list type opens the GM page instead of the game detail
        if (viewHolder.adapter.type == GameAdapter.TYPE_GM_HELPER) {
            GMWebViewActivity.start3733(viewHolder.adapter.activity, "GM助手", game.getGmUrl());
            // Only the GM path is tracked, using the same event as GameGmClickListener.
            AnalyticsManager.getInstance().onEvent(viewHolder.adapter.activity, "into_gm_form_list");
        } else {
            GameDetailActivity.start(viewHolder.adapter.activity, game, viewHolder.ivGameIcon);
        }
    }
}
