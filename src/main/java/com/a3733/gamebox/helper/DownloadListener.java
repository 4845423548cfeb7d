package com.a3733.gamebox.helper;

import java.io.File;

/**
 * Progress and outcome of a FileDownloader download, delivered on the main thread.
 */
public interface DownloadListener {

    /** Percent done, 0 to 100. */
    void onProgress(int progress);

    void onSuccess(File target);

    void onFailure(String error);
}
