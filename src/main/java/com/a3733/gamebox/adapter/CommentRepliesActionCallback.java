/*
 * Carries out the action chosen from the menu that CommentRepliesLongClickListener opens on the
 * origin comment of the replies screen.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;

import com.a3733.gamebox.util.OnCommentActionListener;

import cn.melsavio.libraries.image.ImageLoader;

class CommentRepliesActionCallback implements OnCommentActionListener {
    final CommentRepliesLongClickListener parentListener;
    CommentRepliesActionCallback(CommentRepliesLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onAction(int pos, int which) {
        // Only pos 1 is acted on; no local-comment check comes first.
        if (pos == 1) {
            if (which == 0) {
                ImageLoader.loadAvatar((Context) parentListener.holder.adapter.activity, "", parentListener.holder.ivUserAvatar);
            } else if (which == 1) {
                // For which 1, the adapter's activity is finished rather than a row being removed.
                parentListener.holder.adapter.activity.finish();
            }
        }
    }
}
