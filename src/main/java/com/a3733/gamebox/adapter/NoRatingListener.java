package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ToastUtils;

/**
 * Tap on the "no score yet" note of the rating card: tells why no score is shown.
 */
class NoRatingListener implements Consumer<Object> {
    final CommentIndentAdapter$RatingViewHolder holder;

    NoRatingListener(CommentIndentAdapter$RatingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        ToastUtils.show(holder.adapter.activity, "评分人数不足，暂不显示评分");
    }
}
