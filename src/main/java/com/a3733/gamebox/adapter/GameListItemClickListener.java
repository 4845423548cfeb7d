/*
 * Routes a tap on a game list row to one of two screens, chosen by the adapter's type field, after
 * filtering out fast repeat taps.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GameListItemClickListener implements View.OnClickListener {
    final GameListAdapter$ViewHolder holder;
    final BeanGame game;

    GameListItemClickListener(GameListAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }

        // Only adapter type 102 opens the GM web page and logs an analytics event. Every other
        // type, for example 101, opens the game detail screen and passes the row's icon view along
        // with the game.
        if (holder.adapter.type == 102) { // GM 列表
            GMWebViewActivity.start3733(holder.adapter.activity, "GM助手", game.getGmUrl());
            AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "into_gm_form_list");
        } else {
            GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
        }
    }
}
