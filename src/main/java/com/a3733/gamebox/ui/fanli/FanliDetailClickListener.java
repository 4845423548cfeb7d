/*
 * On click, has the activity's rebate object build its game bean and then opens
 * SubmitFanliActivity with it, so the form receives the object already built.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;

class FanliDetailClickListener implements View.OnClickListener {

  final BtnFanliDetailActivity activity;

  FanliDetailClickListener(BtnFanliDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.fanli.buildGameBean();
    SubmitFanliActivity.start(activity.mActivity, activity.fanli);
  }
}
