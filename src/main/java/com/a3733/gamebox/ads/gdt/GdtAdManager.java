package com.a3733.gamebox.ads.gdt;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.a3733.gamebox.ads.YlhBannerListener;
import com.a3733.gamebox.ads.YlhRewardListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * The GDT (YLH) ad SDK: the app id and position ids that AdsMagic takes from the server's ad
 * config, the SDK start, the banner (native express) and the reward video loads.
 */
public class GdtAdManager {

    public static String appId;
    public static String stateOnePositionId;
    public static String stateTwoPositionId;
    public static String nativeExpressPositionId;
    public static String stateFourPositionId;
    public static String rewardPositionId;
    /** True once the SDK started with an app id; AdsMagic picks YLH only then. */
    public static boolean sdkInitialized;

    private GdtAdManager() {
    }

    /** Destroys the ad views in container, then empties it. */
    private static void clearAds(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof NativeExpressADView) {
                ((NativeExpressADView) child).destroy();
            }
        }
        container.removeAllViews();
    }

    /** Starts the SDK once; without an app id from the config it stays off. */
    public static void init(Context context) {
        if (sdkInitialized || TextUtils.isEmpty(appId)) {
            return;
        }
        GDTAdSdk.init(context, appId);
        sdkInitialized = true;
    }

    /**
     * Loads one banner into container (its height is width * scale when scale is above 0).
     * keepOld leaves the container's current ad in place until the new one arrives; otherwise it is
     * cleared first.
     */
    public static void loadNativeExpressAd(Activity activity, final FrameLayout container, final float scale,
                                           boolean keepOld, final YlhBannerListener listener) {
        if (!keepOld) {
            clearAds(container);
        }
        NativeExpressAD ad = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
                nativeExpressPositionId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> views) {
                if (views == null || views.isEmpty()) {
                    listener.onAdError();
                    return;
                }
                NativeExpressADView view = views.get(0);
                clearAds(container);
                container.addView(view);
                if (scale > 0 && container.getWidth() > 0) {
                    ViewGroup.LayoutParams lp = container.getLayoutParams();
                    lp.height = Math.round(container.getWidth() * scale);
                    container.setLayoutParams(lp);
                }
                view.render();
                listener.onADReceive(view);
            }

            @Override
            public void onNoAD(AdError error) {
                listener.onAdError();
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                listener.onAdClick();
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                clearAds(container);
                listener.onAdClose();
            }
        });
        ad.loadAD(1);
    }

    /** Loads a reward video; rewardAmount goes with it to the reward check. */
    public static RewardVideoAD loadRewardAd(Activity activity, String rewardAmount, YlhRewardListener listener) {
        RewardVideoAD ad = new RewardVideoAD(activity, rewardPositionId, listener);
        ad.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setCustomData(rewardAmount).build());
        ad.loadAD();
        return ad;
    }
}
