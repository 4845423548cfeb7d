package com.a3733.gamebox.magic.download;

import com.lzy.okserver.download.DownloadInfo;

/**
 * Set on a magic DownloadButton; hears every update of the button's task.
 */
public interface DownloadListener {

    void onDownloadUpdate(DownloadInfo downloadInfo);
}
