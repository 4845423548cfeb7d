/*
 * Keeps the welcome indicator in step with the pager. On each selection the child at the selected
 * position gets the selected background and every other child the normal one, and the indicator is
 * hidden on page 2.
 */
package com.a3733.gamebox.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.a3733.gamebox.R;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener {
    final WelcomeActivity welcomeActivity;

    WelcomePageChangeListener(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        int count = welcomeActivity.indicator.getChildCount();
        for (int i = 0; i < count; i++) {
            welcomeActivity.indicator.getChildAt(i).setBackgroundResource(
                    position == i ? R.drawable.bg_indicator_selected : R.drawable.bg_indicator_normal);
        }
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so nearby views do
        // not shift on page 2.
        welcomeActivity.indicator.setVisibility(position == 2 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
