/*
 * Runnable posted from the gold bridge after its activity finishes; it asks MagicManager to go to
 * the main screen with the "make_gold" key.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.magic.MagicManager;

class MakeGoldRunnable implements Runnable {
    final GoldWebViewJsBridge outer;

    MakeGoldRunnable(GoldWebViewJsBridge goldWebViewJsBridge) {
        this.outer = goldWebViewJsBridge;
    }

    @Override
    public void run() {
        MagicManager.getInstance().goToMain("make_gold");
    }
}
