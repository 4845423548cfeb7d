/*
 * Consumer for reply-count clicks that opens PostCommentActivity for the clicked comment, and does
 * nothing when the comment is marked local.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

final class CommentReplyClickListener implements Consumer<Object> {
    final BeanComment comment;
    final Activity activity;

    CommentReplyClickListener(BeanComment comment, Activity activity) {
        this.comment = comment;
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (comment.isLocal()) {
            return;
        }
        PostCommentActivity.start(activity, comment);
    }
}
