// Stand-in for Pangle com.bytedance.sdk.openadsdk.TTAdSdk (ads service SDK, not served by any Maven
// registry). There is no ad network: init keeps the settings, and the manager's loads all answer that
// no ad is available.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static synchronized boolean isInitSuccess() {
        return config != null;
    }
}
