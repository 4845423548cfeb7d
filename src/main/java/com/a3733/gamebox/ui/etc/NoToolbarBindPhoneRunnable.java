package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.account.BindPhoneActivity;

/**
 * The page asked to bind a phone number (bindPhone() of the bridge); runs on the UI thread.
 */
class NoToolbarBindPhoneRunnable implements Runnable {

    final NoToolbarJsBridge jsBridge;

    NoToolbarBindPhoneRunnable(NoToolbarJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(jsBridge.activity.mActivity, BindPhoneActivity.class);
    }
}
