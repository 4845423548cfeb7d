/*
 * Carries out the item picked in the dialog from DownloadHistoryDeleteClickListener, acting on
 * that listener's download task and adapter.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.a3733.gamebox.download.DownloadController;

import cn.melsavio.libraries.util.PackageUtils;

class DownloadHistoryDialogClickListener implements DialogInterface.OnClickListener {
    final DownloadHistoryDeleteClickListener parentListener;
    DownloadHistoryDialogClickListener(DownloadHistoryDeleteClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // The task is removed through the DownloadController singleton by its key, then
                // the whole list is redrawn because no row position is held here.
                DownloadController.getInstance().removeTask(parentListener.item.getTaskKey());
                parentListener.adapter.notifyDataSetChanged();
                break;
            case 1:
                // Uninstalling uses the task's package name and leaves the download record and the
                // list as they are.
                PackageUtils.uninstallApp(parentListener.adapter.activity, parentListener.item.getPackageName());
                break;
        }
    }
}
