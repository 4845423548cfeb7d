package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.magic.MessageBus;

class GoldMakeGoldRunnable implements Runnable {

    final GoldJsBridge jsBridge;

    GoldMakeGoldRunnable(GoldJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void run() {
        MessageBus.getDefault().post("make_gold");
    }
}
