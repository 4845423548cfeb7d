/*
 * Builds the speed-up game list screen from the category response. Size options, if any, set the
 * initial size selection and fill the size filter. The categories go into rgFilter with a fixed
 * entry of id "0" and title "全部". Three fixed tabs are added to the pager, and the filter
 * selection is made from the activity's preset category. Like the other callbacks here, it writes
 * directly into BtnSpeedupGameListActivity's fields.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;

import java.util.ArrayList;
import java.util.List;

class SpeedupGameCateCallback extends ApiCallback<JBeanGameCateSimple> {

    final BtnSpeedupGameListActivity activity;

    SpeedupGameCateCallback(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        if (activity.emptyLayout != null) {
            activity.emptyLayout.onNg(true, msg);
        }
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        List<BeanIdTitle> beans = bean.getData().getGameCate();
        if (beans == null) {
            beans = new ArrayList<>();
        }

        List<BeanIdTitle> sizes = bean.getData().getSizeCate();
        // When sizes exist, the first one becomes the selected size and the size control is shown.
        // With none, selectedSize and llSize's visibility are left as they were.
        if (sizes != null && !sizes.isEmpty()) {
            activity.selectedSize = sizes.get(0);
            activity.tvSize.setText(activity.selectedSize.getTitle());
            activity.llSize.setVisibility(View.VISIBLE);
            activity.sizeFilter.setSizeList(sizes);
        }


        activity.rgFilter.setCate(beans);
        BeanIdTitle firstBean= new BeanIdTitle();
        firstBean.setId("0");
        firstBean.setTitle("全部");
        activity.rgFilter.setFixed(firstBean);

        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);

        setupTabs(beans);
    }

    private void setupTabs(List<BeanIdTitle> beans) {
        // The tabs are three fixed list types, not the categories. The categories only drive
        // rgFilter.
        activity.tabLayout.addItem(BtnSpeedupGameListFragment.newInstance(activity.adapter, "201"), "推荐");
        activity.tabLayout.addItem(BtnSpeedupGameListFragment.newInstance(activity.adapter, "1"), "热门");
        activity.tabLayout.addItem(BtnSpeedupGameListFragment.newInstance(activity.adapter, "3"), "新游");

        // A preset category with a blank id is matched by title, and checkName's result becomes
        // cateId. A preset with an id is checked by that id. With no preset, the fixed "0" entry
        // is checked.
        if (activity.cate != null) {
            if (activity.isBlank(activity.cate.getId())) {
                activity.cateId = activity.rgFilter.checkName(activity.cate.getTitle());
            } else {
                activity.rgFilter.check(activity.cate.getId());
            }
        } else {
            activity.rgFilter.check("0");
        }

        activity.notifyPagerChanged();
        activity.viewPager.addOnPageChangeListener(new SpeedupPageChangeListener(this));
        // The pager starts on the first tab whatever preset category was given.
        activity.viewPager.setCurrentItem(0);

        // rgFilter is hidden when the server sent no categories, even though the fixed entry was
        // set on it.
        if (beans.isEmpty()) {
            activity.rgFilter.setVisibility(View.GONE);
        } else {
            activity.rgFilter.setVisibility(View.VISIBLE);
        }
    }
}
