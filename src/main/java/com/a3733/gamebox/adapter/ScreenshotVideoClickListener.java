/*
 * Starts the video player from the screenshot strip's video cell, passing the cell's image view
 * and the adapter's video.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.etc.VideoPlayerActivity;

class ScreenshotVideoClickListener implements View.OnClickListener {
    final GameScreenshotsAdapter$VideoPlayerHolder holder;

    ScreenshotVideoClickListener(GameScreenshotsAdapter$VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap returns before launching, so a quick double tap opens only one player.
        if (holder.adapter.isFastClick()) {
            return;
        }
        VideoPlayerActivity.start(holder.adapter.activity, holder.imageView, holder.adapter.video);
    }
}
