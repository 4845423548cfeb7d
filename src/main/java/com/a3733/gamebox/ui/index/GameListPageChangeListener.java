package com.a3733.gamebox.ui.index;

import android.support.v4.view.ViewPager;

/**
 * Swiping the type pages of BtnGameListActivity marks the same type in the filter grid.
 */
class GameListPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final BtnGameListActivity activity;

    GameListPageChangeListener(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position < activity.filterAdapter.getItemCount()) {
            activity.filterAdapter.refreshItems(position);
        }
    }
}
