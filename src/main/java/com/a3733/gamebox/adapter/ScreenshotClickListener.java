/*
 * Opens the full-screen photo viewer at the tapped screenshot, handing it the tapped image view,
 * the adapter's items and a start index.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import java.util.ArrayList;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

class ScreenshotClickListener implements View.OnClickListener {
    final GameScreenshotsAdapter$ViewHolder holder;

    ScreenshotClickListener(GameScreenshotsAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }

        // A video shifts positions by one. With a video, adapter position 3 becomes index 2;
        // without one, it stays 3.
        int position = holder.getAdapterPosition();
        if (holder.adapter.hasVideo()) {
            position -= 1;
        }
        // Wrapping the items in a new ArrayList gives the viewer its own list rather than the
        // adapter's.
        PhotoViewerActivity.start(holder.adapter.activity, holder.imageView, new ArrayList<>(holder.adapter.getItems()), position);
    }
}
