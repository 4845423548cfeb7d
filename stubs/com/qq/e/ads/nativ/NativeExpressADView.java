// Stand-in for Tencent GDT com.qq.e.ads.nativ.NativeExpressADView (ads service SDK, not served by any
// Maven registry): an empty view; no ad is ever rendered into it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
