package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.helper.AppSettings;

/**
 * Confirm of the recycle-record guide (also fired by a tap inside its hole): closes the guide for
 * good.
 */
class RecycleRecordClickListener implements View.OnClickListener {

    final RecycleRecordGuideView guideView;

    RecycleRecordClickListener(RecycleRecordGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().setShowRecycleRecordGuide(false);
        GuideFinisher.remove(guideView);
    }
}
