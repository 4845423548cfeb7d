package com.a3733.gamebox.ui.fanli;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

/**
 * Opens the service centre from the submit form's toolbar action.
 */
class ServiceCenterClickListener implements View.OnClickListener {

  final SubmitFanliActivity activity;

  ServiceCenterClickListener(SubmitFanliActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Started from the activity that owns the menu.
    ServiceCenterActivity.start(activity.mActivity);
  }
}
