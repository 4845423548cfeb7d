/*
 * Turns the category response into the game list screen's tabs. Each category becomes one
 * BtnGameListFragment tab and one entry in the filter adapter. The content is then shown, and the
 * pager moves to the tab whose id matches the activity's preset category. It writes straight into
 * BtnGameListActivity's fields, so the activity's views must already be set when the response
 * arrives.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;

import java.util.ArrayList;
import java.util.List;

class GameListCateCallback extends ApiCallback<JBeanGameCateSimple> {

    final BtnGameListActivity activity;

    GameListCateCallback(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        if (activity.emptyLayout != null) {
            activity.emptyLayout.onNg(true, msg);
        }
    }

    @Override
    public void onSuccess(JBeanGameCateSimple jBean) {
        List<BeanIdTitle> beans = jBean.getData().getGameCate();
        if (beans == null) {
            beans = new ArrayList<>();
        }
        // A missing or empty list gets one placeholder entry with id "0". After this step the list
        // holds at least one item, so the pager gets at least one tab.
        if (beans.isEmpty()) {
            BeanIdTitle bean = new BeanIdTitle();
            bean.setId("0");
            bean.setTitle("全部");
            beans.add(bean);
        }
        activity.filterAdapter.setItems(beans);
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        setupTabs(beans);
        // With a single category, such as the placeholder alone, the filter row is hidden. With
        // two or more it is shown.
        if (beans.size() <= 1) {
            activity.rvFilter.setVisibility(View.GONE);
        } else {
            activity.rvFilter.setVisibility(View.VISIBLE);
        }
    }

    private void setupTabs(List<BeanIdTitle> beans) {
        int currentItem = 0;
        for (int i = 0; i < beans.size(); i++) {
            BeanIdTitle bean = beans.get(i);
            activity.tabLayout.addItem(BtnGameListFragment.newInstance(activity.adapter, bean.getId()), bean.getTitle());
            // If several ids match, the last one wins. With no preset category, or no match,
            // currentItem stays 0 and the first tab is selected.
            if (activity.cate != null && activity.cate.getId() != null && activity.cate.getId().equals(bean.getId())) {
                currentItem = i;
            }
        }

        activity.notifyPagerChanged();
        activity.viewPager.addOnPageChangeListener(new GameListPageChangeListener(this));
        // This runs after notifyPagerChanged, so the pager already holds every tab when the index
        // is applied.
        activity.viewPager.setCurrentItem(currentItem);
    }
}
