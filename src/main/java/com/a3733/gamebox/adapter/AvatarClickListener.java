/*
 * Opens the photo viewer from the tapped avatar view, using the commenter's passport image URL.
 */
package com.a3733.gamebox.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import com.a3733.gamebox.bean.cyan.CyComment;

/**
 * Tap on a commenter's avatar in CommentAdapter: shows the avatar full size.
 */
class AvatarClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final CyComment comment;

    AvatarClickListener(CommentAdapter adapter, CyComment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // A missing passport or an empty image URL makes the tap do nothing, so the viewer never
        // opens without a URL.
        if (comment.getPassport() == null || TextUtils.isEmpty(comment.getPassport().getImgUrl())) {
            return;
        }
        PhotoViewerActivity.start(adapter.activity, v, comment.getPassport().getImgUrl());
    }
}
