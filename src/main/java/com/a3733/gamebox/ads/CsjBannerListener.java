package com.a3733.gamebox.ads;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * What a Pangle (CSJ) banner load reports to AdsMagic. TTAdManagerHolder has already put the ad's
 * view into the container when onAdExpressRenderSuccess runs.
 */
public abstract class CsjBannerListener {

    public void onAdExpressRenderSuccess(TTNativeExpressAd ad) {
    }

    public abstract void onAdClick();

    public abstract void onAdClose();

    public abstract void onAdError();
}
