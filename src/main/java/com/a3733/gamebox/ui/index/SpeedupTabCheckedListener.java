/*
 * Maps a checked tab button to the pager page at the same position. The size filter is closed
 * first, so it never stays open over a newly chosen tab.
 */
package com.a3733.gamebox.ui.index;

import android.widget.RadioGroup;

/**
 * The tab buttons of BtnSpeedupGameListActivity (ids 1..n) select the list page at the same position.
 */
class SpeedupTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final BtnSpeedupGameListActivity activity;

    SpeedupTabCheckedListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.sizeFilter.hide();
        // Ids start at 1, so id 3 selects page 2. A negative position, one at or past the
        // adapter's count, or the current page leaves the pager as it is.
        int position = checkedId - 1;
        if (position >= 0 && activity.viewPager.getAdapter() != null
                && position < activity.viewPager.getAdapter().getCount()
                && activity.viewPager.getCurrentItem() != position) {
            activity.viewPager.setCurrentItem(position);
        }
    }
}
