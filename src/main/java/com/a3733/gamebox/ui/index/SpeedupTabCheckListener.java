/*
 * Switches the pager to the tab matching the checked radio button, closing the size filter first.
 */
package com.a3733.gamebox.ui.index;

import android.widget.RadioGroup;

class SpeedupTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final BtnSpeedupGameListActivity activity;

    SpeedupTabCheckListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.sizeFilter.hide();
        int count = activity.radioGroup.getChildCount();
        // The pager index is the checked button's position among radioGroup's children, so the
        // buttons must be in tab order. An id that matches no child leaves the page as it was.
        for (int i = 0; i < count; i++) {
            if (checkedId == activity.radioGroup.getChildAt(i).getId()) {
                activity.viewPager.setCurrentItem(i);
                break;
            }
        }

    }

}
