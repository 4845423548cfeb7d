/*
 * Set through DownloadButton.setExternalListener; refreshState calls it with each task it shows.
 */
package com.a3733.gamebox.download;

import com.a3733.gamebox.okserver.download.DownloadTask;

public interface DownloadInfoListener {

    void onInfoChanged(DownloadTask taskInfo);

}
