/*
 * A tap shows a two-item list dialog for a download history row, and
 * DownloadHistoryDialogClickListener handles the pick using this listener's adapter and task.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.okserver.download.DownloadTask;

class DownloadHistoryDeleteClickListener implements View.OnClickListener {
    final DownloadHistoryAdapter adapter;
    final DownloadTask item;

    DownloadHistoryDeleteClickListener(DownloadHistoryAdapter adapter, DownloadTask item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The item order matters: index 0 deletes and index 1 uninstalls, matching the dialog
        // listener's switch.
        cn.melsavio.libraries.util.DialogUtils.showListDialog(adapter.activity, new String[]{"删除下载记录和安装包", "卸载"}, new DownloadHistoryDialogClickListener(this));
    }
}
