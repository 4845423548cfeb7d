/*
 * Reacts to each edit of the activity's search field: remaining text starts a first-page search,
 * or defers it while one runs, and a cleared field refreshes the list.
 */
package com.a3733.gamebox.ui.fanli;

import android.text.Editable;
import android.text.TextWatcher;

class ChooseGameSearchWatcher implements TextWatcher {

  final ChooseGameActivity activity;

  ChooseGameSearchWatcher(ChooseGameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Only onTextChanged acts; the before and after callbacks are left empty.
    if (s != null && s.length() > 0) {
      activity.page = 1;
      if (activity.searching) {
        activity.delaySearch();
      } else {
        activity.searchGames();
      }
    } else {
      activity.page = 1;
      activity.onRefresh();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
