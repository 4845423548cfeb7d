/*
 * Opens the service center screen from the activity's context when the view is tapped; the tapped
 * view itself is not used.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

class ServiceCenterClickListener implements View.OnClickListener {

    final MyNewTradeActivity activity;

    ServiceCenterClickListener(MyNewTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterActivity.start(activity.context);
    }
}
