/*
 * Holds the activity, permissions and callback for the permission dialog's positive button; a
 * click passes them to PermissionUtils.requestPermissionsWithRx, which runs the system request and
 * reports back through the same callback.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.DialogInterface;

final class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final String[] permissions;
    final PermissionCallback callback;

    PermissionRequestClickListener(Activity activity, String[] permissions, PermissionCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionUtils.requestPermissionsWithRx(activity, permissions, callback);
    }
}
