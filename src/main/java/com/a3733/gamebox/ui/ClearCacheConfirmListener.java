/*
 * Handles the positive button of the clear-cache confirmation. It shows a progress dialog, clears
 * the activity's cache, writes the new cache size into the fragment's clear-cache row, then
 * dismisses the progress dialog.
 */
package com.a3733.gamebox.ui;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The consumer that opened the dialog. It is used to reach the fragment's activity and its
     * clear-cache row.
     */
    final MineClearCacheConsumer outer;

    ClearCacheConfirmListener(MineClearCacheConsumer outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ProgressDialogUtils.show(outer.fragment.mActivity);
        FileUtils.clearCache(outer.fragment.mActivity);
        // The size is read again after clearing, so the row shows what is left rather than the old
        // figure.
        outer.fragment.itemClearCache.getTvRight().setText(FileUtils.getCacheSize(outer.fragment.mActivity));
        ProgressDialogUtils.dismiss();
    }
}
