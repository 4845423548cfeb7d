package com.a3733.gamebox.widget.guideview;

import android.view.View;

/**
 * Runs after the anchor's layout: cuts the tip guide's hole over it and reveals the guide.
 */
class TipShowPostRunnable implements Runnable {

    final MissionTipGuideView guideView;
    final View anchor;

    TipShowPostRunnable(MissionTipGuideView guideView, View anchor) {
        this.guideView = guideView;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        guideView.setViewAt(anchor);
        guideView.setVisibility(View.VISIBLE);
    }
}
