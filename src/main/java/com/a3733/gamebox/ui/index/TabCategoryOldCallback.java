/*
 * Fills TabCategoryFragmentOld's adapter with the category list from one response, or passes the
 * error to its list view. No page counter is read or advanced here, since there is no paging.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanGameCateNav;

import java.util.List;

/**
 * The whole category list of TabCategoryFragmentOld, in one response.
 */
class TabCategoryOldCallback extends ApiCallback<JBeanGameCateNav> {

    final TabCategoryFragmentOld fragment;

    TabCategoryOldCallback(TabCategoryFragmentOld fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameCateNav bean) {
        // A response without data passes null to setItems rather than reading from it.
        List<JBeanGameCateNav.GameCateBean> list = bean.getData() == null ? null : bean.getData().getGameCate();
        fragment.adapter.setItems(list);
        // One unpaged list: nothing more to load.
        fragment.recyclerView.onOk(false, bean.getMsg());
    }
}
