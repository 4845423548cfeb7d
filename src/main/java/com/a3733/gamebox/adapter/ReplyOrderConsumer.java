/*
 * On each emission, asks the replies activity to switch the reply order and shows the text it
 * returns in tvOrder.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.ui.user.CommentRepliesActivity;

import io.reactivex.functions.Consumer;

class ReplyOrderConsumer implements Consumer<Object> {
    final CommentRepliesAdapter$ReplyViewHolder holder;
    ReplyOrderConsumer(CommentRepliesAdapter$ReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        // The cast requires the adapter's activity to be a CommentRepliesActivity.
        holder.tvOrder.setText(((CommentRepliesActivity) holder.adapter.activity).changeOrder());
    }
}
