/*
 * Starts a search for the text now in the fragment's search field. It skips the search when the
 * text is empty or equals lastKeyword. If a search is already running, scheduleSearch is called
 * instead of starting a second one.
 */
package com.a3733.gamebox.ui.fanli;

class SearchQueryRunnable implements Runnable {
    final TabFanliGameFragment fragment;

    @Override
    public void run() {
        String searchText = this.fragment.getInputText(this.fragment.etSearch);
        if (!this.fragment.isEmpty(searchText)) {
            if (searchText.equals(this.fragment.lastKeyword)) {
                return;
            }
            if (this.fragment.searching) {
                this.fragment.scheduleSearch();
            } else {
                // A new keyword always restarts from page 1.
                this.fragment.page = 1;
                this.fragment.searchGames();
            }
        }
    }

    SearchQueryRunnable(TabFanliGameFragment tabFanliGameFragment) {
        this.fragment = tabFanliGameFragment;
    }
}
