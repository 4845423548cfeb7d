/*
 * As an RxJava Consumer, opens the comment editor for the post shown in the square detail header;
 * the emitted value is ignored.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.ui.user.PostCommentActivity;

/**
 * Reply button under a square post: opens the comment editor for that post.
 */
class ReplyClickListener implements Consumer<Object> {
    final Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder;

    ReplyClickListener(Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        BeanSquareDetailHeads.DataBean detail = holder.adapter.detail;
        // A tap before the header detail or its dynamic has been set does nothing. The post id
        // comes from the dynamic and is turned into a string.
        if (detail == null || detail.getDynamic() == null) {
            return;
        }
        PostCommentActivity.start(holder.adapter.activity, String.valueOf(detail.getDynamic().getId()));
    }
}
