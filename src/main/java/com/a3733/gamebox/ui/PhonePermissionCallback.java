/*
 * Handles the phone permission request for the splash activity. Any result, granted or not,
 * proceeds into the app. A denial first shows a dialog with two choices: enter anyway, or go
 * enable the permission by hand.
 */
package com.a3733.gamebox.ui;

import android.support.v7.app.AlertDialog;

import cn.melsavio.libraries.util.PermissionCallback;

class PhonePermissionCallback implements PermissionCallback {
    final SplashActivity activity;

    PhonePermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * 显示权限被拒绝并跳转到设置弹框
     */
    private void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setTitle("授权失败");
        builder.setMessage("未取得您的电话使用权限，某些功能可能无法正常使用(T_T)。");
        builder.setPositiveButton("别废话，进入APP", new PermissionDialogPositiveListener(this));
        builder.setNegativeButton("去手动开启", new PermissionDialogNegativeListener(this));
        // The dialog is stored on the activity so the activity can reach it after this callback
        // returns.
        activity.permissionDialog = builder.create();
        // Making it non-cancelable means back or an outside tap cannot dismiss it, so the user has
        // to choose one of the two buttons.
        activity.permissionDialog.setCancelable(false);
        activity.permissionDialog.show();
    }

    @Override
    public void onDenied() {
        showPermissionDeniedDialog();
    }

    @Override
    public void onResult(boolean haveAll) {
        // enterApp runs whether or not haveAll is true.
        activity.enterApp();
    }
}
