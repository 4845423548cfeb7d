/*
 * Long-pressing a reply row opens the comment action sheet from CommentActionHelper, not the menu
 * the other long-click listeners use, with a ReplyActionCallback wrapping this listener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

class ReplyLongClickListener implements View.OnLongClickListener {

    final CommentRepliesAdapter$ReplyViewHolder holder;
    final BeanComment comment;

    ReplyLongClickListener(CommentRepliesAdapter$ReplyViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        com.a3733.gamebox.util.CommentActionHelper.showActions(holder.adapter.activity, comment,
                new ReplyActionCallback(this));
        // True consumes the press.
        return true;
    }
}
