/*
 * Starts the invitation reward list from the invite screen's income tile whenever its click stream
 * emits. The emitted value is ignored.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * "Income" tile: the list of invitation rewards.
 */
class IncomeClickConsumer implements Consumer<Object> {

    final InviteFriendsActivity activity;

    IncomeClickConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ActivityUtils.startActivity(activity, InviteListActivity.class);
    }
}
