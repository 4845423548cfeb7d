package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Home game row click: opens the game detail with the icon as the shared view.
 */
class GameItemClickListener implements View.OnClickListener {
    final IndexAdapter$GameHolder holder;
    final BeanGame game;

    GameItemClickListener(IndexAdapter$GameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
