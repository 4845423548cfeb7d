/*
 * Opens the game detail screen for a recommended game, passing the row's icon view along with the
 * game.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * 进入游戏详情
 */
class RecommendGameClickListener implements View.OnClickListener {

    private IndexAdapter$RecommendGameHolder holder;
    private BeanGame game;

    RecommendGameClickListener(IndexAdapter$RecommendGameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // The tap is dropped when isFastClick returns true. Otherwise the stored game object is
        // passed through unchanged.
        if (holder.adapter.isFastClick())
            return;

        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
    }
}
