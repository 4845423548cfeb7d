package com.a3733.gamebox.ui.index;

import android.support.v4.view.ViewPager;

/**
 * Swiping the list pages of BtnSpeedupGameListActivity checks the tab button of the same position.
 */
class SpeedupPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final BtnSpeedupGameListActivity activity;

    SpeedupPageChangeListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.rgTab.check(position + 1);
    }
}
