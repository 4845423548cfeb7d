/*
 * Carries out the choice from the action menu that CommentIndentLongClickListener opens, reading
 * the row's holder and comment back from that listener.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.View;

import com.a3733.gamebox.util.OnCommentActionListener;

import cn.melsavio.libraries.image.ImageLoader;

class CommentIndentActionCallback implements OnCommentActionListener {
    final CommentIndentLongClickListener parentListener;

    CommentIndentActionCallback(CommentIndentLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onAction(int pos, int which) {
        // A comment flagged local gets no action for any pos or which.
        if (parentListener.comment.isLocal()) {
            return;
        }

        // Only pos 1 is handled: which 0 hands the avatar view to ImageLoader.loadAvatar, and
        // which 1 removes the comment.
        if (pos == 1) {
            if (which == 0) {
                ImageLoader.loadAvatar((Context) parentListener.holder.adapter.activity, "", parentListener.holder.ivUserAvatar);
            } else if (which == 1) {
                parentListener.holder.adapter.removeItem(parentListener.comment);
                // If this row shows the title header, the whole list is redrawn; otherwise only
                // this holder's position is reported as removed.
                if (parentListener.holder.layoutTitleType.getVisibility() == View.VISIBLE) {
                    parentListener.holder.adapter.notifyDataSetChanged();
                } else {
                    // The position is read after removeItem but before any notify call, so the
                    // holder still reports the row's position from before the removal.
                    parentListener.holder.adapter.notifyItemRemoved(parentListener.holder.getAdapterPosition());
                }
            }
        }
    }
}
