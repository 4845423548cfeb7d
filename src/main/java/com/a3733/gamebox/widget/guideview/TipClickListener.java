package com.a3733.gamebox.widget.guideview;

import android.view.View;

import com.a3733.gamebox.data.GuideSettings;

/**
 * Skip/confirm of the mission tip guide (also fired by a tap inside its hole): closes the guide for
 * good.
 */
class TipClickListener implements View.OnClickListener {

    final MissionTipGuideView guideView;

    TipClickListener(MissionTipGuideView guideView) {
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        GuideSettings.getInstance().setShowMissionTipGuide(false);
        GuideFinisher.remove(guideView);
    }
}
