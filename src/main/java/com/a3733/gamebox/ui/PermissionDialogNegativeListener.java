package com.a3733.gamebox.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

class PermissionDialogNegativeListener implements DialogInterface.OnClickListener {
    final PhonePermissionCallback owner;

    PermissionDialogNegativeListener(PhonePermissionCallback callback) {
        owner = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = owner.activity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The button's own dismiss is queued after this listener, so the dialog is shown again
        // after it. checkPermissions in onResume then finds it showing and goes on once the
        // permission has been granted in the settings.
        if (activity.permissionDialog != null) {
            new Handler(Looper.getMainLooper()).post(activity.permissionDialog::show);
        }
    }
}
