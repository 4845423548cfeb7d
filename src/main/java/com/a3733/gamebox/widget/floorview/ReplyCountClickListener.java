package com.a3733.gamebox.widget.floorview;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;

/**
 * "N more replies" under a comment: opens the comment with all its replies.
 */
class ReplyCountClickListener implements View.OnClickListener {

    final IndentChildView childView;
    final BeanComment comment;

    ReplyCountClickListener(IndentChildView childView, BeanComment comment) {
        this.childView = childView;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        CommentRepliesActivity.start(childView.activity, comment);
    }
}
