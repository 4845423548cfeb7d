/*
 * On a click event, opens the post screen to answer this reply; if the adapter's postWithClassId
 * flag is set, the fixed class id 102 is passed as a string, otherwise no class id is passed. The
 * event value is ignored.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import io.reactivex.functions.Consumer;

class ReplyPostConsumer implements Consumer<Object> {

    final CommentRepliesAdapter$ReplyViewHolder holder;
    final BeanComment comment;

    ReplyPostConsumer(CommentRepliesAdapter$ReplyViewHolder holder, BeanComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void accept(Object o) {
        if (holder.adapter.postWithClassId) {
            PostCommentActivity.start(holder.adapter.activity, comment, String.valueOf(102));
        } else
            PostCommentActivity.start(holder.adapter.activity, comment);
    }
}
