package cn.melsavio.libraries.util;

import android.app.Activity;

/**
 * Adapts a PermissionGrantedListener to a permission request: the listener runs on a full grant,
 * and a refusal shows the dialog leading to the app's settings page.
 */
final class GrantedListenerCallback implements PermissionCallback {
    final Activity activity;
    final String message;
    final PermissionUtils.PermissionGrantedListener listener;

    GrantedListenerCallback(Activity activity, String message, PermissionUtils.PermissionGrantedListener listener) {
        this.activity = activity;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean isGrant) {
        if (isGrant) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
        } else {
            onDenied();
        }
    }

    @Override
    public void onDenied() {
        PermissionUtils.showSettingsDialog(activity, "权限被拒绝", message);
    }
}
