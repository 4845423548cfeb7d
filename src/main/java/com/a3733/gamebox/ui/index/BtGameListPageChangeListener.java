/*
 * Checks the order button of BtnBtGameListActivity that matches a swiped-to page.
 */
package com.a3733.gamebox.ui.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

/**
 * Swiping the list pages of BtnBtGameListActivity checks the order button at the same position.
 */
class BtGameListPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final BtnBtGameListActivity activity;

    BtGameListPageChangeListener(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions past the last button are ignored, and children that are not RadioButtons are
        // skipped.
        if (position < activity.radioGroup.getChildCount()) {
            View child = activity.radioGroup.getChildAt(position);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }
}
