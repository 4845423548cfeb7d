/*
 * Long-pressing the origin comment on the replies screen opens the comment action menu;
 * CommentRepliesActionCallback reads this listener's holder and comment when an action is chosen.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.util.CommentActionHelper;

class CommentRepliesLongClickListener implements View.OnLongClickListener {
    final CommentRepliesAdapter$OriginViewHolder holder;
    final BeanComment comment;

    CommentRepliesLongClickListener(CommentRepliesAdapter$OriginViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public boolean onLongClick(View v) {
        CommentActionHelper.showActions(holder.adapter.activity, comment,
                new CommentRepliesActionCallback(this));
        // Consumes the long press, so no click follows it.
        return true;
    }
}
