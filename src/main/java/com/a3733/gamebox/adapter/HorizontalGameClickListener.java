/*
 * Opens the detail screen for a game in a horizontal list when its row is tapped, passing the
 * row's icon view along with the game.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class HorizontalGameClickListener implements View.OnClickListener {
    final GameHorizontalAdapter.ViewHolder holder;
    final BeanGame game;

    HorizontalGameClickListener(GameHorizontalAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Taps flagged by isFastClick() return here, which keeps a quick double tap from launching
        // the detail screen twice.
        if (holder.adapter.isFastClick()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
