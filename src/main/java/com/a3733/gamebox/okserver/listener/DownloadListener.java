package com.a3733.gamebox.okserver.listener;

import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Callbacks for one download task, all on the main thread.
 */
public abstract class DownloadListener {

    /** The task was queued. */
    public void onAdd(DownloadTask task) {
    }

    /** State or progress changed. */
    public abstract void onProgress(DownloadTask task);

    public abstract void onFinish(DownloadTask task);

    public abstract void onError(DownloadTask task, String error, Exception e);

    /** The task and its file were removed. */
    public void onRemove(DownloadTask task) {
    }
}
