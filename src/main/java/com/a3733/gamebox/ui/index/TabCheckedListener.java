package com.a3733.gamebox.ui.index;

import android.widget.RadioGroup;

/**
 * The tab buttons of TabSpeedupFragment (ids 1..n) select the list page at the same position.
 */
class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final TabSpeedupFragment fragment;

    TabCheckedListener(TabSpeedupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        fragment.sizeFilter.hide();
        int position = checkedId - 1;
        if (position >= 0 && fragment.viewPager.getAdapter() != null
                && position < fragment.viewPager.getAdapter().getCount()
                && fragment.viewPager.getCurrentItem() != position) {
            fragment.viewPager.setCurrentItem(position);
        }
    }
}
