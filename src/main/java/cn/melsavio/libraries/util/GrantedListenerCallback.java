package cn.melsavio.libraries.util;

import android.app.Activity;

/**
 * Adapts a PermissionGrantedListener to a permission request: the listener runs on a full grant;
 * a refusal repeats why the permission is needed, and a refusal for good shows the dialog leading
 * to the app's settings page.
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
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void onDeniedForever() {
        PermissionUtils.showSettingsDialog(activity, "权限被拒绝", message);
    }
}
