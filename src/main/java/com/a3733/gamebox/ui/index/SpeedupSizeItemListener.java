/*
 * Handles a category pick: it closes the size filter, stores the chosen id as cateId, posts
 * "game_list" and moves the pager back to the first tab. A null pick does nothing.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.CateSelectedListener;

class SpeedupSizeItemListener implements CateSelectedListener {

    final BtnSpeedupGameListActivity activity;

    SpeedupSizeItemListener(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(BeanIdTitle beanIdTitle) {
        if (beanIdTitle == null) {
            return;
        }
        activity.sizeFilter.hide();
        activity.cateId = beanIdTitle.getId();
        EventBus.getInstance().post("game_list");
        activity.viewPager.setCurrentItem(0);
    }
}
