/*
 * Starts a search for the text in the activity's search field, unless that text is empty or equals
 * the activity's keyword.
 */
package com.a3733.gamebox.ui.fanli;

class ChooseGameSearchRunnable implements Runnable {

  final ChooseGameActivity activity;

  ChooseGameSearchRunnable(ChooseGameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    String keyword = activity.getInputText(activity.etSearch);
    if (!activity.isEmpty(keyword)) {
      if (keyword.equals(activity.keyword)) return;
      // A search is never started on top of one still running; the attempt is put off through
      // delaySearch instead.
      if (activity.searching) {
        activity.delaySearch();
      } else {
        activity.page = 1;
        activity.searchGames();
      }
    }
  }
}
