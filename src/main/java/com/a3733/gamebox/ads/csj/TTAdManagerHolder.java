package com.a3733.gamebox.ads.csj;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.a3733.gamebox.ads.CsjBannerListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * The Pangle (CSJ) ad SDK: the app id and position ids that AdsMagic takes from the server's ad
 * config, the SDK start, and the banner (native express) load.
 */
public class TTAdManagerHolder {

    public static String appId;
    public static String stateOnePositionId;
    public static String stateTwoPositionId;
    public static String nativeExpressPositionId;
    public static String stateFourPositionId;
    public static String rewardPositionId;
    /** True once the SDK started with an app id; AdsMagic picks CSJ only then. */
    public static boolean sdkInitialized;

    private TTAdManagerHolder() {
    }

    /** Starts the SDK once; without an app id from the config it stays off. */
    public static void init(Context context) {
        if (sdkInitialized || TextUtils.isEmpty(appId)) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
        sdkInitialized = TTAdSdk.isInitSuccess();
    }

    /**
     * Loads one banner into container (its height is width * scale when scale is above 0); a load
     * error or an empty answer reports onAdError. A tap reports onAdClick, and a close from the
     * ad's menu clears the container and reports onAdClose.
     */
    public static void loadNativeExpressAd(Activity activity, final FrameLayout container, final float scale,
                                           final CsjBannerListener listener) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(nativeExpressPositionId).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onAdError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onAdError();
                    return;
                }
                final TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClick();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        listener.onAdError();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        show(container, ad.getExpressAdView(), scale);
                        listener.onAdExpressRenderSuccess(ad);
                    }
                });
                // Closing the banner from its menu takes it off the screen.
                ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        container.removeAllViews();
                        listener.onAdClose();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                ad.render();
            }
        });
    }

    private static void show(FrameLayout container, View adView, float scale) {
        container.removeAllViews();
        container.addView(adView);
        if (scale > 0 && container.getWidth() > 0) {
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            lp.height = Math.round(container.getWidth() * scale);
            container.setLayoutParams(lp);
        }
    }
}
