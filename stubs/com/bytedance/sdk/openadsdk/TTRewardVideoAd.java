// Stand-in for Pangle com.bytedance.sdk.openadsdk.TTRewardVideoAd (ads service SDK, not served by any
// Maven registry). No ad is ever loaded, so no instance reaches callers.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void showRewardVideoAd(Activity activity);
}
