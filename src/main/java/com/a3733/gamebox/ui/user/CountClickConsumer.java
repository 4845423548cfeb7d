/*
 * Opens the invited-users list from the invite screen each time the tile's click stream emits. The
 * emitted value is not used.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * "Invited" tile: the users the user has invited.
 */
class CountClickConsumer implements Consumer<Object> {

    final InviteFriendsActivity activity;

    CountClickConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        ActivityUtils.startActivity(activity, InvitedUserActivity.class);
    }
}
