package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.data.GuideSettings;

/**
 * Skip/confirm of the mission guide (also fired by a tap inside its hole): closes the guide for
 * good.
 */
class MaskClickListener implements View.OnClickListener {

    final MissionGuideView guideView;

    MaskClickListener(MissionGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        GuideSettings.getInstance().setShowMissionGuide(false);
        GuideFinisher.remove(guideView);
    }
}
