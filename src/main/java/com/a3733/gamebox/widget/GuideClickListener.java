package com.a3733.gamebox.widget;

import android.view.View;

/**
 * Finish button of a {@link GuideView}: removes the overlay and reports the guide as finished.
 */
class GuideClickListener implements View.OnClickListener {

    final GuideView guideView;

    GuideClickListener(GuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        guideView.contentLayout.removeView(guideView);
        if (guideView.onGuideFinishedListener != null) {
            guideView.onGuideFinishedListener.onGuideFinished();
        }
    }
}
