/*
 * A dialog click handler that holds the update data its dialog showed, so a tap downloads exactly
 * that version.
 */
package com.a3733.gamebox.helper;

import android.content.DialogInterface;

import com.a3733.gamebox.bean.JBeanUpdateCheck;

/**
 * "Update now": starts downloading the new version.
 */
class UpdatePositiveListener implements DialogInterface.OnClickListener {

    final UpdateChecker checker;
    final JBeanUpdateCheck.DataBean updateData;

    UpdatePositiveListener(UpdateChecker checker, JBeanUpdateCheck.DataBean updateData) {
        this.checker = checker;
        this.updateData = updateData;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is written back before the download, so the download listener logs the install for
        // this version.
        checker.updateData = updateData;
        checker.startDownload(updateData.getDownloadUrl());
    }
}
