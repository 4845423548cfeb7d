/*
 * Makes the activity's search field focusable, in touch mode as well, before asking for focus,
 * since requestFocus fails on a field that cannot take focus.
 */
package com.a3733.gamebox.ui.fanli;

class ChooseGameFocusRunnable implements Runnable {

  final ChooseGameActivity activity;

  ChooseGameFocusRunnable(ChooseGameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.etSearch.setFocusable(true);
    activity.etSearch.setFocusableInTouchMode(true);
    activity.etSearch.requestFocus();
  }
}
