/*
 * Opens FanliGuideActivity from FanliMainActivity when the toolbar guide action is clicked.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

/**
 * "返利指南" toolbar action.
 */
class GuideMenuClickListener implements View.OnClickListener {

    final FanliMainActivity activity;

    GuideMenuClickListener(FanliMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FanliGuideActivity.start(activity);
    }
}
