package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.user.PostCommentActivity;

class CommentDialogClickListener implements DialogInterface.OnClickListener {
    final UserCommentItemClickListener parentListener;

    CommentDialogClickListener(UserCommentItemClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i is the tapped index from UserCommentItemClickListener's items: 0 starts
        // PostCommentActivity, 1 calls replyComment, and any other value does nothing.
        switch (i) {
            case 0:
                PostCommentActivity.start(parentListener.holder.adapter.activity, parentListener.comment);
                break;
            case 1:
                parentListener.holder.adapter.replyComment(parentListener.comment);
                break;
        }
    }
}
