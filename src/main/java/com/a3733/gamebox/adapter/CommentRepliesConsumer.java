/*
 * Consumes a click event on a comment row and opens the replies screen for that comment, doing
 * nothing when the comment is flagged local. The emitted value itself is ignored.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;

import io.reactivex.functions.Consumer;

class CommentRepliesConsumer implements Consumer<Object> {

    final CommentIndentAdapter$ViewHolder holder;
    final BeanComment comment;

    CommentRepliesConsumer(CommentIndentAdapter$ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        if (comment.isLocal()) return;
        CommentRepliesActivity.start(holder.adapter.activity, comment);
    }
}
