/*
 * Receives the background install result on the main thread and posts a DownloadEvent with code 2
 * for the task's package even when the result is false. It opens the installer for the file only
 * when the result is true.
 */
package com.a3733.gamebox.download;

import android.app.Activity;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.okserver.download.DownloadTask;

import io.reactivex.functions.Consumer;

import java.io.File;

final class InstallConsumer implements Consumer<Boolean> {

    final DownloadTask task;
    final Activity activity;
    final File file;

    InstallConsumer(DownloadTask task, Activity activity, File file) {
        this.task = task;
        this.activity = activity;
        this.file = file;
    }

    public void onInstallReady(Boolean toInstall) {
        EventBus.getInstance().post(new DownloadEvent(task.getPackageName(), 2));
        // Boolean.TRUE.equals treats false and null alike, so only an explicit true starts the
        // install.
        if (Boolean.TRUE.equals(toInstall))
            PackageUtils.installApk(activity, file);
    }

    @Override
    public void accept(Boolean toInstall) {
        onInstallReady(toInstall);
    }
}
