/*
 * Positive button handler for the permission-denied dialog. It ignores the dialog and button
 * arguments and continues into the app through the splash activity held by the callback.
 */
package com.a3733.gamebox.ui;

import android.content.DialogInterface;

class PermissionDialogPositiveListener implements DialogInterface.OnClickListener {
    final PhonePermissionCallback permissionCallback;

    PermissionDialogPositiveListener(PhonePermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onClick(DialogInterface d, int b) {
        permissionCallback.activity.enterApp();
    }
}
