/*
 * Handles the camera permission result for MainGMFragment's scanner. A grant starts
 * QRCodeActivity; a refusal shows a toast saying the QR code can't be scanned without camera
 * permission.
 */
package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.util.PermissionCallback;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

/**
 * Camera permission for the scanner button of MainGMFragment: granted opens the QR scanner.
 */
class MainGMCameraCallback implements PermissionCallback {

    final MainGMFragment fragment;

    MainGMCameraCallback(MainGMFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isGrant) {
        if (isGrant) {
            QRCodeActivity.start(fragment.mActivity);
        } else {
            // A refusal goes through onDenied, so both paths show the same toast.
            onDenied();
        }
    }

    @Override
    public void onDenied() {
        // Uses the fragment's context for the toast.
        ToastUtils.show(fragment.context, "没有相机权限，无法扫描二维码");
    }
}
