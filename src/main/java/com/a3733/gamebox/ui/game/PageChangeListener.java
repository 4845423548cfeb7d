package com.a3733.gamebox.ui.game;

import android.support.v4.view.ViewPager;

/**
 * The floating comment button of GameDetailActivity shows only on the comment tab.
 */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final GameDetailActivity activity;

    PageChangeListener(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == activity.commentTabIndex && activity.fabComment.isEnabled()) {
            activity.fabComment.show();
        } else {
            activity.fabComment.hide();
        }
    }
}
