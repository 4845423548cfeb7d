/*
 * Handles the profile logout click by showing a confirmation dialog titled "退出登录"; the logout
 * itself happens in LogoutDialogListener, which is given this consumer to reach the activity.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.DialogUtils;

class LogoutClickConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    LogoutClickConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        DialogUtils.showConfirm(activity.context, "退出登录", new LogoutDialogListener(this));
    }
}
