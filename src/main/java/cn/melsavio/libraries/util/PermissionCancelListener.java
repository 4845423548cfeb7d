/*
 * Reports a cancelled permission dialog, for example by the back key, to the stored callback as a
 * plain refusal through onDenied.
 */
package cn.melsavio.libraries.util;

import android.content.DialogInterface;

final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    final PermissionCallback callback;

    PermissionCancelListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        callback.onDenied();
    }
}
