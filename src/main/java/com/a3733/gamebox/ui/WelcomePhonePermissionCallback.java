/*
 * Reacts to the phone permission request on the welcome screen. Any result calls enterApp. A
 * denial shows a dialog whose two buttons are handled by WelcomePermissionDeniedListener and
 * WelcomePermissionSettingsListener.
 */
package com.a3733.gamebox.ui;

import android.support.v7.app.AlertDialog;

import cn.melsavio.libraries.util.PermissionCallback;

class WelcomePhonePermissionCallback implements PermissionCallback {
    final WelcomeActivity welcomeActivity;

    WelcomePhonePermissionCallback(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(welcomeActivity.context);
        builder.setTitle("授权失败");
        builder.setMessage("未取得您的电话使用权限，某些功能可能无法正常使用(T_T)。");
        builder.setPositiveButton("别废话，进入APP", new WelcomePermissionDeniedListener(this));
        builder.setNegativeButton("去手动开启", new WelcomePermissionSettingsListener(this));
        // Kept on the activity and made non-cancelable, so the user must press one of the two
        // buttons to leave it.
        welcomeActivity.permissionDialog = builder.create();
        welcomeActivity.permissionDialog.setCancelable(false);
        welcomeActivity.permissionDialog.show();
    }

    @Override
    public void onDenied() {
        showPermissionDialog();
    }

    @Override
    public void onResult(boolean isGrant) {
        welcomeActivity.enterApp();
    }
}
