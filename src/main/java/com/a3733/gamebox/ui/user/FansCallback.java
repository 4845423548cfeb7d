package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUserFollow;

import java.util.List;

/**
 * One page of a user's fans or followed users. The request is not tied to a page, so the
 * host's current page decides whether the list is replaced.
 */
class FansCallback extends ApiCallback<JBeanUserFollow> {

    final FansListActivity activity;

    FansCallback(FansListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanUserFollow data) {
        List list = data.getData() == null ? null : data.getData().getList();
        if (list == null) {
            activity.recyclerView.onOk(false, data.getMsg());
            return;
        }
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        activity.recyclerView.onOk(list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
