package com.a3733.gamebox.ui.game;

import android.support.v4.view.ViewPager;

/**
 * Keeps SearchResultActivity's search type in step with the shown result tab, so going back to
 * the search box keeps it.
 */
class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    /**
     * Search type of each tab position; must match the tabs built in SearchResultActivity.
     */
    static final String[] TYPES = {"1", "4", "5", "3", "2"};

    final SearchResultActivity activity;

    SearchPageChangeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < TYPES.length) {
            activity.mSearchType = TYPES[position];
        }
    }
}
