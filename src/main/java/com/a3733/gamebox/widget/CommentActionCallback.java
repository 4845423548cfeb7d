package com.a3733.gamebox.widget;

import android.content.Context;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.util.OnCommentActionListener;

/**
 * Result of the long-press menu of a comment in the game's comment card, handled like the other
 * comment lists: for action 1, result 0 resets the avatar image and result 1 (deleted) drops the
 * comment from the card. Local (not yet posted) comments are left alone.
 */
class CommentActionCallback implements OnCommentActionListener {

    final CommentLongClickListener listener;

    CommentActionCallback(CommentLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction(int pos, int which) {
        if (listener.comment.isLocal()) {
            return;
        }
        if (pos == 1) {
            if (which == 0) {
                ImageLoader.loadAvatar((Context) listener.layout.activity, "", listener.imageView);
            } else if (which == 1) {
                listener.layout.removeComment(listener.comment);
            }
        }
    }
}
