/*
 * Long-pressing the original comment on the replies screen opens the comment menu, with an
 * OriginOperationCallback that reaches this holder and comment through this listener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;

class OriginLongClickListener implements View.OnLongClickListener {

    final CommentRepliesAdapter$OriginViewHolder holder;
    final BeanComment comment;

    OriginLongClickListener(CommentRepliesAdapter$OriginViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View view) {
        com.a3733.gamebox.util.CommentMenuHelper.showMenu(holder.adapter.activity, comment,
                new OriginOperationCallback(this));
        // True consumes the press so no click follows.
        return true;
    }
}
