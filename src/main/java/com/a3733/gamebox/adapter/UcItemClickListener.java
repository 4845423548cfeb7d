/*
 * Opens the game detail screen from a row only when the game's class id is not empty according to
 * the adapter's isEmpty check.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class UcItemClickListener implements View.OnClickListener {
    final GameUcAdapter$ViewHolder holder;
    final BeanGame game;

    UcItemClickListener(GameUcAdapter$ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // An empty class id makes the tap do nothing. There is no fast-click guard, so each quick
        // tap starts the screen again.
        if (!holder.adapter.isEmpty(game.getClassid())) {
            GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
        }
    }
}
