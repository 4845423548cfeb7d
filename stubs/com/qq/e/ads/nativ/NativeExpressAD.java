// Stand-in for Tencent GDT com.qq.e.ads.nativ.NativeExpressAD (ads service SDK, not served by any Maven
// registry). loadAD answers that no ad is available.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAD {

    public static final int ERROR_NO_AD = 5004;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }

    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, this fetches nothing and ignores count and the constructor's other
     * arguments; it posts onNoAD instead.
     */
    public void loadAD(int count) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(ERROR_NO_AD, "no ad available"));
            }
        });
    }
}
