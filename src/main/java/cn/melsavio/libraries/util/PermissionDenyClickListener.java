/*
 * Treats a click on the permission dialog's negative button as a refusal and calls onDenied on the
 * stored callback; which button was clicked is not checked.
 */
package cn.melsavio.libraries.util;

import android.content.DialogInterface;

final class PermissionDenyClickListener implements DialogInterface.OnClickListener {
    final PermissionCallback callback;

    PermissionDenyClickListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onDenied();
    }
}
