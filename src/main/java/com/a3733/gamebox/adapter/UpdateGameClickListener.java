/*
 * Opens the game detail screen for this row's game, passing the row's icon view along.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class UpdateGameClickListener implements View.OnClickListener {
    final UpdateAdapter$ViewHolder holder;
    /**
     * The game is fixed at construction, so each bind needs its own listener to open the current
     * row's game.
     */
    final BeanGame game;

    UpdateGameClickListener(UpdateAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the adapter's isFastClick returns true.
        if (holder.adapter.isFastClick()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
