/*
 * After a successful logout, finishes the profile activity reached through LogoutDialogListener
 * and LogoutClickConsumer, then starts LoginActivity from that activity's context.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.helper.LogoutListener;

import cn.melsavio.libraries.util.ActivityUtils;

class LogoutCallback implements LogoutListener {
    final LogoutDialogListener parent;

    LogoutCallback(LogoutDialogListener p) {
        parent = p;
    }

    @Override
    public void onLogoutSuccess() {
        parent.parent.activity.finish();
        ActivityUtils.start(parent.parent.activity.context, LoginActivity.class);
    }
}
