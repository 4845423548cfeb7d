/*
 * Loads XiaoHaoRecycleActivity's sub-account list page by page. A success adds the list, replacing
 * it when page is 1, and then moves page on by one.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;

import java.util.List;

/**
 * Sub-accounts that can be sold back to the platform.
 */
class RecycleListCallback extends ApiCallback<JBeanXiaoHaoAllPlayer> {

    final XiaoHaoRecycleActivity activity;

    RecycleListCallback(XiaoHaoRecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanXiaoHaoAllPlayer data) {
        if (data.getData() == null) {
            activity.recyclerView.onNg(-1, data.getMsg());
            return;
        }
        List list = data.getData().getList();
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        // The first onOk argument is false for a null or empty list; for example, a page with 0
        // items reports false, while a page with 3 reports true.
        activity.recyclerView.onOk(list != null && list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
