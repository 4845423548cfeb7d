/*
 * An RxJava Consumer, so the click arrives as an object that is ignored; the user to open comes
 * only from the bean fixed at construction.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

import io.reactivex.functions.Consumer;

/**
 * A recommended user card: opens that user's home page.
 */
class ItemClickConsumer implements Consumer<Object> {

    final AttentionSrcollView scrollView;
    final JBeanAttention.DataBean.RecommendFollowBean bean;

    ItemClickConsumer(AttentionSrcollView scrollView, JBeanAttention.DataBean.RecommendFollowBean bean) {
        this.scrollView = scrollView;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        // A card built without a bean ignores taps instead of failing on the id lookup.
        if (bean == null) {
            return;
        }
        // Both ids, from getUserId and getUserFrom, are passed as strings.
        UserHomePageActivity.start(scrollView.activity, String.valueOf(bean.getUserId()),
                String.valueOf(bean.getUserFrom()));
    }
}
