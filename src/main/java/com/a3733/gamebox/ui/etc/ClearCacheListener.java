/*
 * Dialog button handler that clears the app cache and then rereads the cache size into the
 * settings row, so the label shows what remains after clearing.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

class ClearCacheListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    ClearCacheListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Show and dismiss both happen inside this one call, around the clear and the size read.
        ProgressDialogUtils.showProgress(activity.context);
        FileUtils.clearCache(activity.context);
        activity.itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity.context));
        ProgressDialogUtils.dismissProgress();
    }
}
