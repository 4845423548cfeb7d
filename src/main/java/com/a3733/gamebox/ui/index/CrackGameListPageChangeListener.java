/*
 * Keeps the order buttons in step with the pager by checking the child at the selected page index.
 */
package com.a3733.gamebox.ui.index;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

/**
 * Swiping the list pages of BtnCrackGameListActivity checks the order button at the same position.
 */
class CrackGameListPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final BtnCrackGameListActivity activity;

    CrackGameListPageChangeListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions past the last child, and children that are not RadioButtons, are ignored. On
        // Android, checking a button fires the group's checked-change listener if one is set.
        if (position < activity.radioGroup.getChildCount()) {
            View child = activity.radioGroup.getChildAt(position);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(true);
            }
        }
    }
}
