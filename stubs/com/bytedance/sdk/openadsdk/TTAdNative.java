// Stand-in for Pangle com.bytedance.sdk.openadsdk.TTAdNative (ads service SDK, not served by any
// Maven registry). Every load answers that no ad is available; the ad requests are kept, readable
// through getRequestedSlots().
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    public static final int ERROR_NO_AD = 20001;
    private static final List<AdSlot> requested = new ArrayList<>();

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    TTAdNative() {
    }

    public static synchronized List<AdSlot> getRequestedSlots() {
        return new ArrayList<>(requested);
    }

    private static synchronized void keep(AdSlot adSlot) {
        requested.add(adSlot);
    }

    /**
     * Unlike Pangle's SDK, which fetches an ad and reports it through onRewardVideoAdLoad, both
     * loads here only record the slot and post onError(ERROR_NO_AD) on the main looper. A null
     * listener gets no callback.
     */
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        keep(adSlot);
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERROR_NO_AD, "no ad available");
            }
        });
    }

    public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
        keep(adSlot);
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERROR_NO_AD, "no ad available");
            }
        });
    }
}
