/*
 * Click consumer on the profile screen that ignores the click value and starts
 * ChangePasswordActivity from the profile activity's context.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ActivityUtils;

class OpenChangePasswordConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    OpenChangePasswordConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        ActivityUtils.start(activity.context, ChangePasswordActivity.class);
    }
}
