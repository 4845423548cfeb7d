/*
 * Posts the "post_comment" event on the shared event bus for every value it receives. Neither the
 * received value nor the stored holder is read.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.magic.EventBus;

/**
 * 发送评论发布事件
 */
class PostCommentConsumer implements Consumer<Object> {

    final CommentIndentAdapter$RatingViewHolder holder;

    PostCommentConsumer(CommentIndentAdapter$RatingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.getInstance().post("post_comment");
    }
}
