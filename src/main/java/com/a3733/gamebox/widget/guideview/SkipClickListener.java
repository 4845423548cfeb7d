package com.a3733.gamebox.widget.guideview;

import android.view.View;

/**
 * Skip button of a {@link GuideView}: removes the overlay and reports the guide as finished.
 */
class SkipClickListener implements View.OnClickListener {

    final GuideView guideView;

    SkipClickListener(GuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        guideView.contentView.removeView(guideView);
        if (guideView.finishedListener != null) {
            guideView.finishedListener.onGuideFinished();
        }
    }
}
