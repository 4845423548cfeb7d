/*
 * Reads the viewed user from the adapter's home page data at tap time, not at bind time, and opens
 * that user's fans list.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.user.FansListActivity;

/**
 * Tap on the fans count in a user's home page header: lists this user's fans.
 */
class HeaderFansClickListener implements Consumer<Object> {
    final UserHomePageAdapter$HeaderHolder holder;

    HeaderFansClickListener(UserHomePageAdapter$HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object o) {
        // The home page data may not have arrived yet; until both it and its user are present the
        // tap does nothing.
        if (holder.adapter.userHomePage == null || holder.adapter.userHomePage.getData() == null) {
            return;
        }
        BeanUser user = holder.adapter.userHomePage.getData().getUser();
        if (user == null) {
            return;
        }
        // The user source is passed as a string while the id is passed as returned.
        FansListActivity.startFans(holder.adapter.activity, user.getUserId(), String.valueOf(user.getUserFrom()));
    }
}
