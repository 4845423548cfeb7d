/*
 * Dialog button listener that goes on without the phone permission, calling enterApp on the owning
 * callback's welcome activity.
 */
package com.a3733.gamebox.ui;

import android.content.DialogInterface;

class WelcomePermissionDeniedListener implements DialogInterface.OnClickListener {
    final WelcomePhonePermissionCallback owner;

    WelcomePermissionDeniedListener(WelcomePhonePermissionCallback callback) {
        owner = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.welcomeActivity.enterApp();
    }
}
