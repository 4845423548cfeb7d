/*
 * Keeps the keyword it was created with and compares it to the activity's current keyword before
 * touching the list. Only the latest search fills the adapter and moves page on.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;

import java.util.List;

/**
 * Results for one keyword of the recycle search; answers for an older keyword are dropped.
 */
class RecycleSearchCallback extends ApiCallback<JBeanXiaoHaoAllPlayer> {

    final XiaoHaoRecycleSearchActivity activity;
    final String keyword;

    RecycleSearchCallback(XiaoHaoRecycleSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanXiaoHaoAllPlayer data) {
        // The stored keyword must not be null, because equals is called on it. For example, a
        // reply for "ab" that arrives after the user typed "abc" is ignored, and page does not
        // change.
        if (!keyword.equals(activity.keyword)) {
            return;
        }
        if (data.getData() == null) {
            activity.recyclerView.onNg(-1, data.getMsg());
            return;
        }
        List list = data.getData().getList();
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        activity.recyclerView.onOk(list != null && list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        if (keyword.equals(activity.keyword)) {
            activity.recyclerView.onNg(code, msg);
        }
    }
}
