package com.a3733.gamebox.ui;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

/**
 * Confirm button of the clear-download-folder dialog on SettingsActivity: deletes the downloaded
 * packages and shows the new size.
 */
class ClearDownloadDirListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    ClearDownloadDirListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgressDialogUtils.showProgress(activity);
        FileUtils.clearDownloads(activity);
        activity.tvDownloadSize.setText(FileUtils.getDownloadSize(activity));
        ProgressDialogUtils.dismissProgress();
    }
}
