/*
 * Permission callback for a DownloadButton's install step: on a result it installs the game's APK
 * from the download path given by DownloadManager, and on denial it opens a settings dialog.
 */
package com.a3733.gamebox.download;

import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.PermissionCallback;
import cn.melsavio.libraries.util.PermissionUtils;


import java.io.File;

class InstallPermissionCallback implements PermissionCallback {

    final DownloadButton owner;

    InstallPermissionCallback(DownloadButton owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean isAllAllowed) {
        // Installs even when isAllAllowed is false, because the flag is never checked here.
        PackageUtils.installApkFile(owner.activity, new File(DownloadManager.getDownloadPath(owner.game)));
    }

    @Override
    public void onDenied() {
        PermissionUtils.showSettingsDialog(owner.activity, "授权被拒绝", "没有权限没办法安装哦(T_T)");
    }
}
