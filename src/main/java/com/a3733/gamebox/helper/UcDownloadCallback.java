/*
 * Download listener for an APK. When the file arrives it calls MakeGoldManager.saveGold with fixed
 * arguments and then starts installing the file from the activity; progress and failure are
 * ignored.
 */
package com.a3733.gamebox.helper;

import android.app.Activity;

import cn.melsavio.libraries.util.PackageUtils;

import java.io.File;

final class UcDownloadCallback implements DownloadListener {

    final Activity activity;

    UcDownloadCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(File target) {
        MakeGoldManager.getInstance().saveGold(2767L,  "com.UCMobile");
        PackageUtils.install(activity, target);
    }

    @Override
    public void onFailure(String error) {

    }
}
