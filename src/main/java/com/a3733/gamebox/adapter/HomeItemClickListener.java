/*
 * Opens a post from a user's home page by its numeric id, using the adapter's activity as the
 * context.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;

/**
 * Tap on a post in a user's home page: opens the post with its comments.
 */
class HomeItemClickListener implements Consumer<Object> {
    final UserHomePageAdapter$ViewHolder holder;
    final JBeandDynamic.DataBean.Dynamic2SquareBean item;

    HomeItemClickListener(UserHomePageAdapter$ViewHolder holder, JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void accept(Object o) {
        int dynamicId;
        try {
            // Parsing the string form of the id means a non-numeric or out-of-int-range id, such
            // as "12a", cancels the tap silently instead of throwing.
            dynamicId = Integer.parseInt(String.valueOf(item.getId()));
        } catch (NumberFormatException e) {
            return;
        }
        Dynamic2SquareDetailActivity.start(holder.adapter.activity, dynamicId);
    }
}
