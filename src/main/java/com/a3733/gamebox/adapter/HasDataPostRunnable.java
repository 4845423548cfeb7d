package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Runs after the post text is laid out: long posts are cut to MAX_LINES lines and the
 * "show detail" hint appears under them; short posts hide the hint.
 */
class HasDataPostRunnable implements Runnable {
    static final int MAX_LINES = 6;

    final Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder;

    HasDataPostRunnable(Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.tvContent.getLineCount() > MAX_LINES) {
            holder.tvContent.setMaxLines(MAX_LINES);
            holder.tvShowDetail.setVisibility(View.VISIBLE);
        } else {
            holder.tvShowDetail.setVisibility(View.GONE);
        }
    }
}
