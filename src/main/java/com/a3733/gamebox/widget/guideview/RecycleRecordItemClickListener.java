package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.helper.AppSettings;

/**
 * Confirm of the recycle-record item guide: closes it for good and goes on to the record guide
 * (which checks its own setting).
 */
class RecycleRecordItemClickListener implements View.OnClickListener {

    final RecycleRecordItemGuideView guideView;

    RecycleRecordItemClickListener(RecycleRecordItemGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        finish(guideView);
    }

    static void finish(RecycleRecordItemGuideView guideView) {
        AppSettings.getInstance().setShowRecycleRecordItemGuide(false);
        guideView.rootFrame.removeView(guideView);
        if (guideView.getContext() instanceof Activity) {
            RecycleRecordGuideView.show((Activity) guideView.getContext());
        }
    }
}
