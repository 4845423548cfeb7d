/*
 * Receives download events for an update started by UpdateChecker, reading that checker's activity
 * and its stored update data.
 */
package com.a3733.gamebox.helper;

import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.GameBoxApi;

import java.io.File;

/**
 * Installs the downloaded update and reports the install; a failure is shown as a toast.
 */
class UpdateDownloadListener implements DownloadListener {

    final UpdateChecker checker;

    UpdateDownloadListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(File target) {
        // If no check stored update data, the APK is still installed but the install is not
        // logged.
        if (checker.updateData != null) {
            GameBoxApi.getInstance().logInstall(checker.updateData);
        }
        PackageUtils.installApk(checker.activity, target);
    }

    @Override
    public void onFailure(String error) {
        ToastUtils.showToast(checker.activity, "下载失败，请稍后重试");
    }
}
