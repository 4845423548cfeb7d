/*
 * Opens the game detail screen from a recommended-game row, passing the icon view, the cover view
 * and the game's title image.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * 游戏跳转详情
 */
class TuijianGameClickListener implements View.OnClickListener {

    private TuijianAdapter$GameViewHolder holder;
    private BeanGame game;

    TuijianGameClickListener(TuijianAdapter$GameViewHolder holder, BeanGame item) {
        this.holder = holder;
        game = item;
    }

    @Override
    public void onClick(View v) {
        // The tap is dropped when isFastClick returns true. Otherwise the game bound at
        // construction is opened.
        if (holder.adapter.isFastClick())
            return;

        GameDetailActivity.start(holder.adapter.activity, game, holder.ivIcon,
                holder.ivCover, game.getTitleimg());
    }
}
