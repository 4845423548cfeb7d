package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Tap on a banner row of the GM game list: opens the game detail.
 */
class CrackBannerItemClick implements View.OnClickListener {
    final GameCrackAdapter$BannerViewHolder holder;
    final BeanGame game;

    CrackBannerItemClick(GameCrackAdapter$BannerViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivIcon);
    }
}
