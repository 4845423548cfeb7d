package com.a3733.gamebox.ui;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

/**
 * Confirm button of the clear-cache dialog on SettingsActivity: clears the cache and shows the new
 * size.
 */
class ClearCacheListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    ClearCacheListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgressDialogUtils.showProgress(activity);
        FileUtils.clearCache(activity);
        activity.tvCacheSize.setText(FileUtils.getCacheSize(activity));
        ProgressDialogUtils.dismissProgress();
    }
}
