/*
 * Click consumer on the profile screen that ignores the click value and starts
 * CertificationActivity from the profile activity's context.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ActivityUtils;

class OpenCertificationConsumer implements Consumer<Object> {
    final MyProfileActivity activity;

    OpenCertificationConsumer(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void accept(Object ignore) {
        ActivityUtils.start(activity.context, CertificationActivity.class);
    }
}
