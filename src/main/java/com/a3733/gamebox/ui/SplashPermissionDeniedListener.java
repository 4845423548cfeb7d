/*
 * Dialog button listener that goes on without the phone permission, resuming the splash flow
 * through startCountdown on the owning callback's activity.
 */
package com.a3733.gamebox.ui;

import android.content.DialogInterface;

class SplashPermissionDeniedListener implements DialogInterface.OnClickListener {
    final SplashPhonePermissionCallback owner;

    SplashPermissionDeniedListener(SplashPhonePermissionCallback callback) {
        owner = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.splashActivity.startCountdown();
    }
}
