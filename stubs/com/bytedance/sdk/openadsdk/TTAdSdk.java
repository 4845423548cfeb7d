// Stand-in for Pangle com.bytedance.sdk.openadsdk.TTAdSdk (ads service SDK, not served by any Maven
// registry). There is no ad network: the manager's loads all answer that no ad is available.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static boolean isInitSuccess() {
        return false;
    }
}
