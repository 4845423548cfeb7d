package com.a3733.gamebox.ui.fanli;

import android.view.View;

/**
 * "Apply again" on a rejected application: the application form opens with its data.
 */
class FanliDetailSubmitListener implements View.OnClickListener {

    final BtnFanliDetailActivity activity;

    FanliDetailSubmitListener(BtnFanliDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CheckRebateActivity.start(activity, activity.fanli);
        activity.finish();
    }
}
