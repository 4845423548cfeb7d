// Stand-in for Tencent GDT com.qq.e.ads.rewardvideo.RewardVideoAD (ads service SDK, not served by any
// Maven registry). loadAD answers that no ad is available; showAD has nothing to show.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    public static final int ERROR_NO_AD = 5004;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(ERROR_NO_AD, "no ad available"));
            }
        });
    }

    public boolean hasShown() {
        return false;
    }

    public void showAD() {
        // Nothing was loaded.
    }
}
