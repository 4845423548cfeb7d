package com.a3733.gamebox.widget.gamefeature;

import android.support.v4.view.ViewPager;

/**
 * The feature pages differ in height: after a page change the pager re-measures to the shown one.
 */
class GameFeaturePageListener extends ViewPager.SimpleOnPageChangeListener {

    final GameFeatureView featureView;

    GameFeaturePageListener(GameFeatureView featureView) {
        this.featureView = featureView;
    }

    @Override
    public void onPageSelected(int position) {
        featureView.viewPager.refreshHeight();
    }
}
