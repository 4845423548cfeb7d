package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;

/**
 * Tap on a comment row: opens the comment with its replies.
 */
class UserCommentItemClickListener implements View.OnClickListener {
    final UserCommentAdapter$ViewHolder holder;
    final BeanComment comment;

    UserCommentItemClickListener(UserCommentAdapter$ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        CommentRepliesActivity.start(holder.adapter.activity, comment);
    }
}
