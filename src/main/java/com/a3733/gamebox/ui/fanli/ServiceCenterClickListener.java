package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

/**
 * Opens the service centre from the toolbar action of the rebate forms.
 */
class ServiceCenterClickListener implements View.OnClickListener {
  final Activity activity;

  ServiceCenterClickListener(SubmitFanliActivity activity) {
    this.activity = activity;
  }

  ServiceCenterClickListener(CheckRebateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Started from the activity that owns the menu.
    ServiceCenterActivity.start(activity);
  }
}
