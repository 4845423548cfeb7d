package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Tap on the top search suggestion (the one shown with its icon): opens that game's detail.
 */
class SearchItemClickListener implements View.OnClickListener {
    final QuickSearchAdapter$ViewHolder holder;
    final BeanGame game;

    SearchItemClickListener(QuickSearchAdapter$ViewHolder holder, BeanGame game) {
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
