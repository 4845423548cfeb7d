// Stand-in for Pangle com.bytedance.sdk.openadsdk.TTAdDislike (ads service SDK, not served by any
// Maven registry): the callback of an ad's close ("dislike") menu. No ad is ever loaded, so it is
// never called here.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
