package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.helper.AppSettings;

/**
 * Confirm of the recycle guide on the action panel (also fired by a tap inside its hole): closes
 * the guide for good.
 */
class RecycleGuideClickListener implements View.OnClickListener {

    final RecycleGuideView guideView;

    RecycleGuideClickListener(RecycleGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().setShowRecycleGuide(false);
        GuideFinisher.remove(guideView);
    }
}
