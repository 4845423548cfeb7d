package com.a3733.gamebox.ui.index;

import android.support.v4.view.ViewPager;

/**
 * Swiping the list pages of TabSpeedupFragment checks the tab button of the same position.
 */
class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final TabSpeedupFragment fragment;

    TabPageChangeListener(TabSpeedupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.rgTab.check(position + 1);
    }
}
