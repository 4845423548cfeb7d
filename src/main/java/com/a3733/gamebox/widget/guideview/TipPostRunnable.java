package com.a3733.gamebox.widget.guideview;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * Runs after the tip bubble's first layout: sizes its height to the gesture picture's aspect
 * ratio, so the picture set as its background is not stretched.
 */
class TipPostRunnable implements Runnable {

    final MissionTipGuideView guideView;

    TipPostRunnable(MissionTipGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void run() {
        Drawable bg = guideView.targetView.getBackground();
        int width = guideView.targetView.getWidth();
        if (bg == null || width <= 0 || bg.getIntrinsicWidth() <= 0 || bg.getIntrinsicHeight() <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = guideView.targetView.getLayoutParams();
        lp.height = width * bg.getIntrinsicHeight() / bg.getIntrinsicWidth();
        guideView.targetView.setLayoutParams(lp);
    }
}
