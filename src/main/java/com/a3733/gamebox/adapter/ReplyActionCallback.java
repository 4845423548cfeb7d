package com.a3733.gamebox.adapter;

import android.content.Context;

import com.a3733.gamebox.util.OnCommentActionListener;

import cn.melsavio.libraries.image.ImageLoader;

class ReplyActionCallback implements OnCommentActionListener {
    final ReplyLongClickListener parentListener;

    ReplyActionCallback(ReplyLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onAction(int pos, int which) {
        // Only pos 1 is handled: which 0 hands the avatar view to ImageLoader.loadAvatar, and
        // which 1 removes the reply. There is no local check.
        if (pos == 1) {
            if (which == 0) {
                ImageLoader.loadAvatar((Context) parentListener.holder.adapter.activity, "", parentListener.holder.ivUserAvatar);
            } else if (which == 1) {
                // removeItem already tells the list which row went away.
                parentListener.holder.adapter.removeItem(parentListener.comment);
            }
        }
    }
}
