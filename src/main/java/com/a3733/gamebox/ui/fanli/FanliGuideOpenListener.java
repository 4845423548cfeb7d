/*
 * Opens FanliGuideActivity when the attached view is clicked, using FanliMainActivity's mActivity
 * field as the starting context.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

class FanliGuideOpenListener implements View.OnClickListener {

  final FanliMainActivity activity;

  FanliGuideOpenListener(FanliMainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ActivityUtils.startActivity(activity.mActivity, FanliGuideActivity.class);
  }
}
