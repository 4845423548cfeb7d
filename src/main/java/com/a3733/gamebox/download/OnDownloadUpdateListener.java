package com.a3733.gamebox.download;

import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Told about each update of the download task shown by a DownloadButton; usable as the button's
 * external listener.
 */
public interface OnDownloadUpdateListener extends DownloadInfoListener {

    void onUpdate(DownloadTask task);

    @Override
    default void onInfoChanged(DownloadTask task) {
        onUpdate(task);
    }
}
