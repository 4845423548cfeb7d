/*
 * Fills XiaoHaoRecycleRecordActivity's record list. Each successful page is added, with page 1
 * replacing earlier rows, and page is incremented for the next request.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;

import java.util.List;

/**
 * The user's recycle records.
 */
class RecycleRecordCallback extends ApiCallback<JBeanXiaoHaoMyRecycle> {

    final XiaoHaoRecycleRecordActivity activity;

    RecycleRecordCallback(XiaoHaoRecycleRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanXiaoHaoMyRecycle data) {
        // Missing data goes through onNg with code -1, the same path as a network error, so page
        // does not advance and the same page can be asked for again.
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
        activity.recyclerView.onNg(code, msg);
    }
}
