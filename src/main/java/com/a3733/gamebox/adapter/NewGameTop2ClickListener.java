/*
 * Opens the detail screen for the second of three top games in the new-games header, passing the
 * second top image view along with the game.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class NewGameTop2ClickListener implements View.OnClickListener {
    final GameNewGameAdapter.HeaderHolder holder;
    final BeanGame game;

    NewGameTop2ClickListener(GameNewGameAdapter.HeaderHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // There is no fast-click check here, unlike the list row listeners, so every tap calls
        // GameDetailActivity.start.
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivTop2);
    }
}
