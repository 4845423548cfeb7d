package com.a3733.gamebox.download;

import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Told when the download task shown by a DownloadButton changes; usable as the button's external
 * listener.
 */
public interface DownloadStateListener extends DownloadInfoListener {

    void onStateChanged(DownloadTask task);

    @Override
    default void onInfoChanged(DownloadTask task) {
        onStateChanged(task);
    }
}
