/*
 * Opens the detail screen for the second of three top games in the rank header, passing the second
 * top image view along with the game.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class RankTop2ClickListener implements View.OnClickListener {
    final GameRankAdapter$HeaderHolder holder;
    final BeanGame game;

    RankTop2ClickListener(GameRankAdapter$HeaderHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // There is no fast-click check here, so every tap calls GameDetailActivity.start.
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivTop2);
    }
}
