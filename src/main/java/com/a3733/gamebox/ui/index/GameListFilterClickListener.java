package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.adapter.FilterItemClickListener;
import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * A type tapped in the filter grid of BtnGameListActivity shows that type's list page.
 */
class GameListFilterClickListener implements FilterItemClickListener {

    final BtnGameListActivity activity;

    GameListFilterClickListener(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, BeanIdTitle item) {
        activity.filterAdapter.refreshItems(position);
        if (activity.viewPager.getCurrentItem() != position) {
            activity.viewPager.setCurrentItem(position);
        }
    }
}
