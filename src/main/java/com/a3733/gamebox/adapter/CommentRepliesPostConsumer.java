/*
 * Each emission opens PostCommentActivity for the origin comment, using the adapter's activity.
 * The emitted value is unused, and there is no fast-click or local check.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

class CommentRepliesPostConsumer implements Consumer<Object> {
    final CommentRepliesAdapter$OriginViewHolder holder;
    final BeanComment comment;
    CommentRepliesPostConsumer(CommentRepliesAdapter$OriginViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        PostCommentActivity.start(holder.adapter.activity, comment);
    }
}
