package com.a3733.gamebox.widget.guideview;

import android.view.View;

/**
 * Runs after the recycle item's layout: cuts the guide's hole over it and reveals the guide.
 */
class RecycleGuidePostRunnable implements Runnable {

    final RecycleGuideView guideView;
    final View targetView;

    RecycleGuidePostRunnable(RecycleGuideView guideView, View targetView) {
        this.guideView = guideView;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        guideView.setViewAt(targetView);
        guideView.setVisibility(View.VISIBLE);
    }
}
