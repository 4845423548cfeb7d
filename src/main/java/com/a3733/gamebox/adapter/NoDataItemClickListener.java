/*
 * Opens a recommended user's home page when the row emits a tap through a reactive Consumer; the
 * emitted value itself is not used.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

/**
 * Tap on a recommended user: opens that user's home page.
 */
class NoDataItemClickListener implements Consumer<Object> {
    final Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder holder;
    final JBeanAttention.DataBean.RecommendFollowBean bean;

    NoDataItemClickListener(Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder holder,
                            JBeanAttention.DataBean.RecommendFollowBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        // The id and source are passed as strings and read from the bean captured when the
        // listener was made.
        UserHomePageActivity.start(holder.adapter.activity, String.valueOf(bean.getUserId()),
                String.valueOf(bean.getUserFrom()));
    }
}
