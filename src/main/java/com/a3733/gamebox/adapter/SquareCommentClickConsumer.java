package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.CommentRepliesActivity;

/**
 * Tap on a comment under a square post: opens the comment with its replies (square comments use
 * class id 102).
 */
class SquareCommentClickConsumer implements Consumer<Object> {
    final Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder holder;
    final BeanComment comment;

    SquareCommentClickConsumer(Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        if (comment == null) {
            return;
        }
        CommentRepliesActivity.start(holder.adapter.activity, comment, String.valueOf(102));
    }
}
