/*
 * Long-pressing a comment row opens the comment menu; the callback keeps a reference to this
 * listener to reach the row's holder and comment.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

class CommentLongClickListener implements View.OnLongClickListener {

    final CommentIndentAdapter$ViewHolder holder;
    final BeanComment comment;

    CommentLongClickListener(CommentIndentAdapter$ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        com.a3733.gamebox.util.CommentMenuHelper.showMenu(holder.adapter.activity, comment,
                new CommentOperationCallback(this));
        // True consumes the press so no click follows.
        return true;
    }
}
