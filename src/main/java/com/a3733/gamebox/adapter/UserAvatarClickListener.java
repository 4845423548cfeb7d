/*
 * As an RxJava Consumer, opens the home page of the user who wrote a followed post when the avatar
 * is tapped; the emitted value is ignored.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

/**
 * Tap on the avatar of a followed user's post: opens that user's home page.
 */
class UserAvatarClickListener implements Consumer<Object> {
    final Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder;
    final JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user;

    UserAvatarClickListener(Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder holder,
                            JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void accept(Object o) {
        // The user's origin is sent as a string, the same form UserAvatarClickListener2 uses,
        // together with the user id.
        UserHomePageActivity.start(holder.adapter.activity, user.getUserId(),
                String.valueOf(user.getUserFrom()));
    }
}
