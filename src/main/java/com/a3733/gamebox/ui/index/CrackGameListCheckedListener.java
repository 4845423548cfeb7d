/*
 * Maps a checked order button to the pager page at the same child index, closing the size filter
 * first.
 */
package com.a3733.gamebox.ui.index;

import android.widget.RadioGroup;

/**
 * The order buttons of BtnCrackGameListActivity select the list page at the same position.
 */
class CrackGameListCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final BtnCrackGameListActivity activity;

    CrackGameListCheckedListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.sizeFilter.hide();
        int count = group.getChildCount();
        // The checked button's index i among the group's children is the page index, so the third
        // button shows page 2.
        for (int i = 0; i < count; i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                // The pager is left alone when it is already on page i, so a check made after a
                // swipe does not select that page again.
                if (activity.viewPager.getCurrentItem() != i) {
                    activity.viewPager.setCurrentItem(i);
                }
                break;
            }
        }
    }
}
