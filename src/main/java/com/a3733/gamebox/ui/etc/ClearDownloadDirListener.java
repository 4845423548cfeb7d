/*
 * Dialog button handler that removes every task from the download controller, deletes the download
 * files, and then shows the new download folder size in the settings row.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.download.DownloadController;

class ClearDownloadDirListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    ClearDownloadDirListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgressDialogUtils.showProgress(activity.context);
        // Tasks go first and files second; the size is read last, so the label reflects both
        // steps.
        DownloadController.getInstance().removeAll();
        FileUtils.clearDownloads(activity.context);
        activity.itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSize(activity.context));
        ProgressDialogUtils.dismissProgress();
    }
}
