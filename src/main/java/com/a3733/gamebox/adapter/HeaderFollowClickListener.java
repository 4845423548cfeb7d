package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.user.FansListActivity;

/**
 * Tap on the follow count in a user's home page header: lists the users this user follows.
 */
class HeaderFollowClickListener implements Consumer<Object> {
    final UserHomePageAdapter$HeaderHolder holder;

    HeaderFollowClickListener(UserHomePageAdapter$HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        if (holder.adapter.userHomePage == null || holder.adapter.userHomePage.getData() == null) {
            return;
        }
        BeanUser user = holder.adapter.userHomePage.getData().getUser();
        if (user == null) {
            return;
        }
        FansListActivity.startFollowed(holder.adapter.activity, user.getUserId(), String.valueOf(user.getUserFrom()));
    }
}
