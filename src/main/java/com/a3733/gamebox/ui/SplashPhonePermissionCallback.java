/*
 * Reacts to the phone permission request on the splash screen. Any result starts the countdown. A
 * denial shows a dialog whose two buttons are handled by SplashPermissionDeniedListener and
 * SplashPermissionSettingsListener.
 */
package com.a3733.gamebox.ui;

import android.support.v7.app.AlertDialog;

import cn.melsavio.libraries.util.PermissionCallback;

class SplashPhonePermissionCallback implements PermissionCallback {
    final SplashActivity splashActivity;

    SplashPhonePermissionCallback(SplashActivity activity) {
        splashActivity = activity;
    }

    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity.context);
        builder.setTitle("授权失败");
        builder.setMessage("未取得您的电话使用权限，某些功能可能无法正常使用(T_T)。");
        builder.setPositiveButton("别废话，进入APP", new SplashPermissionDeniedListener(this));
        builder.setNegativeButton("去手动开启", new SplashPermissionSettingsListener(this));
        // Kept on the activity and made non-cancelable, so the user must press one of the two
        // buttons to move on.
        splashActivity.permissionDialog = builder.create();
        splashActivity.permissionDialog.setCancelable(false);
        splashActivity.permissionDialog.show();
    }

    @Override
    public void onDenied() {
        showPermissionDeniedDialog();
    }

    @Override
    public void onResult(boolean isGrant) {
        splashActivity.startCountdown();
    }
}
