// Stand-in for Pangle com.bytedance.sdk.openadsdk.TTAdManager (ads service SDK, not served by any
// Maven registry).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public String getSDKVersion() {
        return "0";
    }
}
