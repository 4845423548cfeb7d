/*
 * Click handler that starts the service center screen with the main activity's context, whichever
 * view was clicked.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

class ServiceCenterClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ServiceCenterClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        ServiceCenterActivity.start(mainActivity.context);
    }
}
