/*
 * Permission callback for QR scanning: a result opens QRCodeActivity through ActivityUtils, while
 * a denial shows a settings dialog whose Chinese title and message say access was refused and
 * scanning needs it.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PermissionCallback;
import cn.melsavio.libraries.util.PermissionUtils;

final class QrPermissionListener implements PermissionCallback {

    final Activity activity;

    QrPermissionListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean granted) {
        ActivityUtils.startActivity(activity, QRCodeActivity.class);
    }

    @Override
    public void onDenied() {
        PermissionUtils.showSettingsDialog(activity,
                "授权被拒绝",
                "没有权限没办法描二维码哦(T_T)");
    }
}
