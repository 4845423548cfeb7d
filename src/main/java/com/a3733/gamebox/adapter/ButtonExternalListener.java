/*
 * Holds the adapter and one row's holder so that each download update is drawn into that row by
 * the adapter's bindProgress.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.download.DownloadInfoListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Keeps a download-history row's size/progress line in step with its download button.
 */
class ButtonExternalListener implements DownloadInfoListener {
    final DownloadHistoryAdapter adapter;
    final DownloadHistoryAdapter$ViewHolder holder;

    ButtonExternalListener(DownloadHistoryAdapter adapter, DownloadHistoryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onInfoChanged(DownloadTask taskInfo) {
        // Null updates are dropped, and the row keeps the last progress it showed.
        if (taskInfo != null) {
            adapter.bindProgress(taskInfo, holder);
        }
    }
}
