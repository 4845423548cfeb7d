/*
 * Opens the game detail screen from a new-games row when tapped, passing the row's icon view along
 * with the game.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class NewGameItemClickListener implements View.OnClickListener {
    final GameNewGameAdapter$ViewHolder holder;
    final BeanGame game;

    NewGameItemClickListener(GameNewGameAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Returns early when isFastClick() is true, so a quick double tap opens only one detail
        // screen.
        if (holder.adapter.isFastClick()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
