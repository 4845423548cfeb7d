/*
 * Runs after the content text is laid out and sets the show-detail link's visibility, unless the
 * adapter's top item is selected.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

class DetailVisibilityRunnable implements Runnable {

    final CommentIndentAdapter$ViewHolder holder;

    DetailVisibilityRunnable(CommentIndentAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (!holder.adapter.topItemSelected) {
            // At 5 or more lines the link shows; at 4 it is hidden.
            int lineCount = holder.tvContent.getLineCount();
            holder.tvShowDetail.setVisibility(lineCount >= 5 ? View.VISIBLE : View.GONE);
        }
    }
}
