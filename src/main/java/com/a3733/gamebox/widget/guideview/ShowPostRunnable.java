package com.a3733.gamebox.widget.guideview;

import android.view.View;

/**
 * Runs after the anchor's layout: cuts the mission guide's hole over it and reveals the guide.
 */
class ShowPostRunnable implements Runnable {

    final MissionGuideView guideView;
    final View anchor;

    ShowPostRunnable(MissionGuideView guideView, View anchor) {
        this.guideView = guideView;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        guideView.setViewAt(anchor);
        guideView.setVisibility(View.VISIBLE);
    }
}
