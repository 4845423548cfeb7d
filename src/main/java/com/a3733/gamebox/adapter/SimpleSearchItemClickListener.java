/*
 * Searches the adapter's activity for the tapped suggestion's game title, rather than opening the
 * game as SearchItemClickListener does.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;

/**
 * Tap on a plain search suggestion: searches for that game's title.
 */
class SimpleSearchItemClickListener implements View.OnClickListener {
    final QuickSearchAdapter$SimpleViewHolder holder;
    final BeanGame game;

    SimpleSearchItemClickListener(QuickSearchAdapter$SimpleViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Taps the adapter reports as too fast are dropped, so a burst of taps does not start
        // repeated searches.
        if (holder.adapter.isFastClick()) {
            return;
        }
        holder.adapter.activity.searchKeyword(game.getTitle());
    }
}
