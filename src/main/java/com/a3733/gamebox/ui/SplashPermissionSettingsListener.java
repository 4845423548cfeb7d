package com.a3733.gamebox.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class SplashPermissionSettingsListener implements DialogInterface.OnClickListener {
    final SplashPhonePermissionCallback owner;

    SplashPermissionSettingsListener(SplashPhonePermissionCallback callback) {
        owner = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = owner.splashActivity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog stays up (shown again after the dismiss that the button queues behind this
        // call), so checkPermissions in onResume finds it showing and goes on once the permission
        // has been granted in the settings.
        if (activity.permissionDialog != null) {
            activity.getWindow().getDecorView().post(activity.permissionDialog::show);
        }
    }
}
