/*
 * Builds BtnGameListActivity from the type list. The filter grid gets the types, the pager gets
 * one BtnGameListFragment per type id, and the page of the activity's preset category is opened.
 * Load errors go to the empty layout.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * Type tabs of BtnGameListActivity: one list page per type, with the type grid above them.
 */
class GameListFilterCallback extends ApiCallback<JBeanGameCateSimple> {

    final BtnGameListActivity activity;

    GameListFilterCallback(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.emptyLayout.onNg(true, msg);
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        List<BeanIdTitle> types = bean.getData() == null ? null : bean.getData().getGameCate();
        if (types == null) {
            types = new ArrayList<>();
        }
        if (types.isEmpty()) {
            // There is always at least one page.
            BeanIdTitle all = new BeanIdTitle();
            all.setId("0");
            all.setTitle("全部");
            types.add(all);
        }
        activity.filterAdapter.setItems(types);

        int current = 0;
        // current ends as the index of the last type whose id equals cate's id, or 0 when none
        // matches; ids "0", "12", "7" with cate id "7" give 2.
        for (int i = 0; i < types.size(); i++) {
            BeanIdTitle type = types.get(i);
            activity.pagerAdapter.addItem(BtnGameListFragment.newInstance(activity.gameClassId, type.getId()), type.getTitle());
            if (activity.cate != null && type.getId() != null && type.getId().equals(activity.cate.getId())) {
                current = i;
            }
        }
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.viewPager.addOnPageChangeListener(new GameListPageChangeListener(activity));
        activity.viewPager.setCurrentItem(current);
        // The grid is marked directly because setting the pager to the page it is already on, such
        // as 0, sends no page-selected event.
        activity.filterAdapter.refreshItems(current);

        // A single type needs no grid, and the placeholder above keeps the count at one or more.
        activity.rvFilter.setVisibility(types.size() <= 1 ? View.GONE : View.VISIBLE);
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);
    }
}
