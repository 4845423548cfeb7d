package com.a3733.gamebox.ads;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * What a GDT (YLH) banner load reports to AdsMagic; GdtAdManager has already put the view into
 * the container when onADReceive runs.
 */
public abstract class YlhBannerListener {

    public abstract void onAdError();

    public abstract void onAdClick();

    public abstract void onADReceive(NativeExpressADView view);

    public abstract void onAdClose();
}
