/*
 * Runnable that broadcasts the "make_gold" string on the default EventBus; GoldJsBridge posts it
 * to the main looper.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.magic.EventBus;

class GoldMakeGoldRunnable implements Runnable {

    final GoldJsBridge jsBridge;

    GoldMakeGoldRunnable(GoldJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void run() {
        EventBus.getDefault().post("make_gold");
    }
}
