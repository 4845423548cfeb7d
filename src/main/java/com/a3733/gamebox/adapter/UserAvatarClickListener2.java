package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

/**
 * Tap on a commenter's avatar under a square post: opens that user's home page.
 */
class UserAvatarClickListener2 implements Consumer<Object> {
    final Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder holder;
    final BeanUser user;

    UserAvatarClickListener2(Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder holder, BeanUser user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void accept(Object o) {
        UserHomePageActivity.start(holder.adapter.activity, user.getUserId(), String.valueOf(user.getUserFrom()));
    }
}
