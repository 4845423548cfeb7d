/*
 * Runnable that makes the game fragment's top bar background taller by the status bar height, so
 * the background also spans that strip.
 */
package com.a3733.gamebox.ui;

import android.view.ViewGroup;

import cn.melsavio.libraries.util.ScreenUtils;

class AdjustTopBarRunnable implements Runnable {

    final MainGameFragment fragment;

    AdjustTopBarRunnable(MainGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Does nothing if the view is not bound, e.g. after the binding was cleared.
        if (fragment.ivTopBarBg == null) return;

        ViewGroup.LayoutParams params = fragment.ivTopBarBg.getLayoutParams();
        if (params != null) {
            // The height grows from its current value, so each run adds the status bar height once
            // more.
            params.height += ScreenUtils.getStatusBarHeight(fragment.getResources());
            fragment.ivTopBarBg.setLayoutParams(params);
        }
    }
}
