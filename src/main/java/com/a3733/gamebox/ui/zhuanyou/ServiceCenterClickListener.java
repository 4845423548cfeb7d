/*
 * Click handler held by ZhuanyouChooseSchemeActivity that opens ServiceCenterActivity from the
 * activity's context.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

class ServiceCenterClickListener implements View.OnClickListener {
    final ZhuanyouChooseSchemeActivity activity;

    ServiceCenterClickListener(ZhuanyouChooseSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterActivity.start(this.activity.context);
    }

}
