package com.a3733.gamebox.adapter;

import android.support.v4.view.ViewPager;

import com.a3733.gamebox.bean.BeanAction;

import java.util.List;

/**
 * Shows the title of the hot activity currently on screen under the carousel.
 */
class HotActivityPageChangeListener implements ViewPager.OnPageChangeListener {
    final IndexAdapter$HotActivityHolder holder;
    final List<BeanAction> list;

    HotActivityPageChangeListener(IndexAdapter$HotActivityHolder holder, List<BeanAction> list) {
        this.holder = holder;
        this.list = list;
        // The first page is shown before any page change is reported.
        if (list != null && !list.isEmpty()) {
            holder.textView.setText(list.get(0).getTitle());
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The banner loops, so the reported position may run past the list.
        BeanAction action = list.get(position % list.size());
        holder.textView.setText(action.getTitle());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
