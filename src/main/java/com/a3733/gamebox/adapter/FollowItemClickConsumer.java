package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.BeanUserInfo;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

/**
 * Tap on a user in the fans / followed list: opens that user's home page.
 */
class FollowItemClickConsumer implements Consumer<Object> {
    final FansListAdapter$ViewHolder holder;
    final BeanUserInfo userInfo;

    FollowItemClickConsumer(FansListAdapter$ViewHolder holder, BeanUserInfo userInfo) {
        this.holder = holder;
        this.userInfo = userInfo;
    }

    @Override
    public void accept(Object o) {
        UserHomePageActivity.start(holder.adapter.activity, userInfo.getUserId(),
                String.valueOf(userInfo.getUserFrom()));
    }
}
