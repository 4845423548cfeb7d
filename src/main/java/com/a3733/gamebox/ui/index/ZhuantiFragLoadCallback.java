/*
 * Writes one fetched page of topics into TabZhuantiFragment. The page given at construction picks
 * the mode: page 1 replaces the adapter's items and later pages append. The fragment's counter
 * then moves to the next page.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;

import java.util.List;

/**
 * One page of topics for TabZhuantiFragment.
 */
class ZhuantiFragLoadCallback extends ApiCallback<JBeanZhuantiIndex> {

    final TabZhuantiFragment fragment;
    final int page;

    ZhuantiFragLoadCallback(TabZhuantiFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanZhuantiIndex bean) {
        List<BeanZhuanti> list = bean.getData().getList();
        fragment.adapter.addItems(list, page == 1);
        fragment.page++;
        // Loading more stays offered only while a page comes back non-empty.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
