/*
 * Receives events as plain objects and, for the string rebate_record, moves the main activity's
 * pager to its second page and refreshes the record fragment if it exists.
 */
package com.a3733.gamebox.ui.fanli;

import android.support.annotation.NonNull;

import io.reactivex.functions.Consumer;

class RebateRecordConsumer implements Consumer<Object> {

  final FanliMainActivity activity;

  RebateRecordConsumer(FanliMainActivity activity) {
    this.activity = activity;
  }

  public void handleRecordEvent(@NonNull String event) {
    if ("rebate_record".equals(event)) {
      activity.viewPager.setCurrentItem(1);
      if (activity.recorderFragment != null) {
        activity.recorderFragment.onRefresh();
      }
    }
  }

  @Override
  public void accept(@NonNull Object s) {
    // An event that is not a String makes this cast throw ClassCastException.
    handleRecordEvent((String) s);
  }
}
