/*
 * Writes one fetched page of topics into TabZhuantiActivity. The page given at construction picks
 * the mode: page 1 replaces the adapter's items and later pages append. The activity's counter
 * then moves to the next page.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;

import java.util.List;

/**
 * One page of topics for TabZhuantiActivity.
 */
class ZhuantiLoadCallback extends ApiCallback<JBeanZhuantiIndex> {

    final TabZhuantiActivity activity;
    final int page;

    ZhuantiLoadCallback(TabZhuantiActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanZhuantiIndex bean) {
        List<BeanZhuanti> list = bean.getData().getList();
        activity.adapter.addItems(list, page == 1);
        activity.page++;
        // Loading more stays offered only while a page comes back non-empty.
        activity.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
