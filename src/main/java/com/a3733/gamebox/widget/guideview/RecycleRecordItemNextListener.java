package com.a3733.gamebox.widget.guideview;

import android.view.View;

/**
 * A tap on the highlighted record item moves on like confirm does.
 */
class RecycleRecordItemNextListener implements View.OnClickListener {

    final RecycleRecordItemGuideView guideView;

    RecycleRecordItemNextListener(RecycleRecordItemGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        RecycleRecordItemClickListener.finish(guideView);
    }
}
