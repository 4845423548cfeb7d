package com.a3733.gamebox.manager;

import com.a3733.gamebox.helper.AppSettings;

/**
 * Shared download-network behaviour: whether losing the network is acted upon (downloads are
 * paused so they can resume cleanly). Follows the "Wi-Fi only" download switch: with it on,
 * the app watches the network.
 */
public class ShareConfig {

    private static final ShareConfig INSTANCE = new ShareConfig();

    private ShareConfig() {
    }

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public boolean isNetworkTipEnabled() {
        return AppSettings.getInstance().isOnlyWifiDownload();
    }
}
