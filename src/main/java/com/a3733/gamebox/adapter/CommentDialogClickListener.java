package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;

/**
 * Choice in the "回复 / 查看原文" dialog of a comment: 0 opens the reply editor, 1 opens the
 * comment with its replies; any other value does nothing.
 */
class CommentDialogClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final BeanComment comment;

    CommentDialogClickListener(Activity activity, BeanComment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case 0:
                PostCommentActivity.start(activity, comment);
                break;
            case 1:
                CommentRepliesActivity.start(activity, comment);
                break;
        }
    }
}
