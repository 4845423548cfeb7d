/*
 * Maps the checked order button of BtnBtGameListActivity to the list page at the same index. The
 * size filter is closed first on every change.
 */
package com.a3733.gamebox.ui.index;

import android.widget.RadioGroup;

/**
 * The order buttons of BtnBtGameListActivity select the list page at the same position.
 */
class BtGameListCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final BtnBtGameListActivity activity;

    BtGameListCheckedListener(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.sizeFilter.hide();
        int count = group.getChildCount();
        // The checked id is matched against the children in order; for example, the second button,
        // index 1, selects page 1.
        for (int i = 0; i < count; i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                // The pager is left alone when it is already on that page, so no redundant page
                // change is made.
                if (activity.viewPager.getCurrentItem() != i) {
                    activity.viewPager.setCurrentItem(i);
                }
                break;
            }
        }
    }
}
