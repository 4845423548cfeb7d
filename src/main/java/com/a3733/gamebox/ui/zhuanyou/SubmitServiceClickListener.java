/*
 * Undebounced click handler that opens the service centre, using the form activity only as the
 * launch context.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

/**
 * "客服中心" toolbar action of the transfer form.
 */
class SubmitServiceClickListener implements View.OnClickListener {

    final ZhuanyouSubmitActivity activity;

    SubmitServiceClickListener(ZhuanyouSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterActivity.start(activity);
    }
}
