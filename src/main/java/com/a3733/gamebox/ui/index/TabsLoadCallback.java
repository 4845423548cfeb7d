/*
 * Applies the tab and size categories fetched for TabSpeedupFragment, treating the two
 * independently. A non-empty size list fills the size filter and shows its item; otherwise the
 * item is hidden. A non-empty tab list goes to the static showTabsOf; otherwise showAllTab runs. A
 * response without data takes both fallbacks.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;

import java.util.List;

/**
 * Tabs and sizes of TabSpeedupFragment. Without tabs, or when they fail to load, a single list of all speed-up
 * games is shown.
 */
class TabsLoadCallback extends ApiCallback<JBeanGameCateSimple> {

    final TabSpeedupFragment fragment;

    TabsLoadCallback(TabSpeedupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        // On failure, the size item keeps whatever visibility it already had; only the tabs fall
        // back.
        fragment.showAllTab();
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        JBeanGameCateSimple.DataBean data = bean.getData();
        List<BeanIdTitle> sizes = data == null ? null : data.getSizeCate();
        if (sizes != null && !sizes.isEmpty()) {
            fragment.sizeFilter.setSizeList(sizes);
            fragment.itemSize.setVisibility(View.VISIBLE);
        } else {
            fragment.itemSize.setVisibility(View.GONE);
        }
        List<BeanIdTitle> tabs = data == null ? null : data.getGameCate();
        if (tabs == null || tabs.isEmpty()) {
            fragment.showAllTab();
        } else {
            TabSpeedupFragment.showTabsOf(fragment, tabs);
        }
    }
}
