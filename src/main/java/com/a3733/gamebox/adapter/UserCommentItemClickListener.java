package com.a3733.gamebox.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

/**
 * Tap on a UserCommentAdapter row.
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
        // Type 2 shows a two-item dialog; every other list type replies at once. The item
        // order must match the indexes used in CommentDialogClickListener.
        switch (holder.adapter.listType) {
            default:
                holder.adapter.replyComment(comment);
                break;
            case 2:
                new AlertDialog.Builder(holder.adapter.activity)
                        .setItems(new String[]{"回复", "查看原文"}, new CommentDialogClickListener(this)).show();
                break;
        }
    }
}
