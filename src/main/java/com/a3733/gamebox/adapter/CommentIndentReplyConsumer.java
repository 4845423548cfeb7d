/*
 * Each emitted item opens the replies screen for this row's comment; the emitted value itself is
 * ignored.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;

import io.reactivex.functions.Consumer;

class CommentIndentReplyConsumer implements Consumer<Object> {
    final CommentIndentAdapter$ViewHolder holder;
    final BeanComment comment;

    CommentIndentReplyConsumer(CommentIndentAdapter$ViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        // Comments flagged local never open the replies screen.
        if (comment.isLocal()) {
            return;
        }

        CommentRepliesActivity.start(holder.adapter.activity, comment);
    }
}
