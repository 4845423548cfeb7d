/*
 * Stretches the rank fragment's top bar background to the screen width in pixels and to
 * topBarHeight. It returns early while the view or its layout params are null, and the params must
 * be FrameLayout params.
 */
package com.a3733.gamebox.ui;

import android.widget.FrameLayout;

class RankTopBarBgRunnable implements Runnable {
    final MainRankFragment rankFragment;

    RankTopBarBgRunnable(MainRankFragment fragment) {
        rankFragment = fragment;
    }

    @Override
    public void run() {
        if (rankFragment.ivTopBarBg == null) return;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rankFragment.ivTopBarBg.getLayoutParams();
        if (params == null) return;
        params.width = rankFragment.getResources().getDisplayMetrics().widthPixels;
        params.height = rankFragment.topBarHeight;
        rankFragment.ivTopBarBg.setLayoutParams(params);
    }
}
