package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.DialogInterface;

import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * "Download again" on the failed-verification dialog: drops the task with its file and starts a
 * fresh download of the same game.
 */
class RedownloadDialogListener implements DialogInterface.OnClickListener {

    final DownloadTask task;
    final Activity activity;

    RedownloadDialogListener(DownloadTask task, Activity activity) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadController controller = DownloadController.getInstance();
        controller.removeTask(task.getId());
        controller.checkNetworkAndDownload(activity, DownloadController.toBeanGame(task), null);
    }
}
