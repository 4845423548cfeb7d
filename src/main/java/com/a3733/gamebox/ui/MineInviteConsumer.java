/*
 * Opens the invite-friends screen when an event arrives, but only for a logged-in user. When
 * checkLogin(true) returns false, the method returns before starting the screen, and the event
 * value is never read.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;

import io.reactivex.functions.Consumer;

class MineInviteConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineInviteConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        ActivityUtils.startActivity(fragment.mActivity, InviteFriendsActivity.class);
    }
}
