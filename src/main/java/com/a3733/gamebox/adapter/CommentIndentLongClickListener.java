/*
 * Long-pressing an indented comment row opens the action menu for its comment;
 * CommentIndentActionCallback later reads this listener's holder and comment.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.CommentActionHelper;

class CommentIndentLongClickListener implements View.OnLongClickListener {
    final CommentIndentAdapter$ViewHolder holder;
    final BeanComment comment;

    CommentIndentLongClickListener(CommentIndentAdapter$ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View v) {
        CommentActionHelper.showActions(holder.adapter.activity, comment,
                new CommentIndentActionCallback(this));
        // Returning true consumes the long press, so the row's click handler does not also fire.
        return true;
    }
}
