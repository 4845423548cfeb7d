/*
 * Wraps the certificate check of a downloaded file as an Observable source. It emits exactly one
 * Boolean and then completes, on whichever scheduler the caller subscribes it.
 */
package com.a3733.gamebox.download;

import android.app.Activity;

import com.a3733.gamebox.okserver.download.DownloadTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * Checks the downloaded APK's signing certificate off the main thread and emits whether it may be
 * installed.
 */
class BackgroundInstall implements ObservableOnSubscribe<Boolean> {

    final Activity activity;
    final File file;
    final DownloadTask task;

    BackgroundInstall(Activity activity, File file, DownloadTask task) {
        this.activity = activity;
        this.file = file;
        this.task = task;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        boolean ok;
        try {
            // The check short-circuits, so verifyCertificate runs only when the file is non-null
            // and exists. An exception from the check yields false instead of an onError.
            ok = file != null && file.exists() && DownloadController.verifyCertificate(activity, file, task);
        } catch (Exception e) {
            ok = false;
        }
        emitter.onNext(ok);
        emitter.onComplete();
    }
}
