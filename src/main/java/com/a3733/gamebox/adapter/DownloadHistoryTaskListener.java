/*
 * Receives update callbacks for a download task and forwards each one to the adapter's
 * bindProgress, together with the row holder given at construction.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.download.OnDownloadUpdateListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class DownloadHistoryTaskListener implements OnDownloadUpdateListener {
    final DownloadHistoryAdapter adapter;
    private DownloadHistoryAdapter$ViewHolder holder;

    public DownloadHistoryTaskListener(DownloadHistoryAdapter adapter, DownloadHistoryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onUpdate(DownloadTask task) {
        // Updates are dropped when the holder passed in was null.
        if (holder != null) {
            adapter.bindProgress(task, holder);
        }
    }
}
