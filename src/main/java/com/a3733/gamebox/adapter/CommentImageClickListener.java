/*
 * Opens the tapped view's image list in the photo viewer, using the activity held by the row's
 * adapter.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import java.util.ArrayList;

class CommentImageClickListener implements View.OnClickListener {
    final UserCommentAdapter$ViewHolder holder;
    final ArrayList images;

    CommentImageClickListener(UserCommentAdapter$ViewHolder holder, ArrayList images) {
        this.holder = holder;
        this.images = images;
    }

    @Override
    public void onClick(View v) {
        // Index 0 is fixed, so the viewer always opens on the first entry of images.
        PhotoViewerActivity.start(holder.adapter.activity, v, images, 0);
    }
}
