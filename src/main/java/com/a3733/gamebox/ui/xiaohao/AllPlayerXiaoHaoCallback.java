/*
 * Adds a page of search results to the activity's account adapter and moves page on. Before that,
 * it checks the activity's requestStates map under this request's time key. The entry is removed
 * on every reply, success or error, so the map does not keep answered requests.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;

import java.util.List;

/**
 * Search results of all players' sub-accounts. A response whose request was superseded by a newer
 * keyword (flagged true in requestStates) is dropped.
 */
class AllPlayerXiaoHaoCallback extends ApiCallback<JBeanXiaoHaoAllPlayer> {

    final XiaoHaoAllPayerChooseAccountActivity activity;
    final Long requestTime;

    AllPlayerXiaoHaoCallback(XiaoHaoAllPayerChooseAccountActivity activity, Long requestTime) {
        this.activity = activity;
        this.requestTime = requestTime;
    }

    /**
     * Removing the key returns its flag. True means a newer search replaced this request, and the
     * reply is dropped. A missing key or false lets the reply through.
     */
    private boolean isStale() {
        Boolean done = activity.requestStates.remove(requestTime);
        return done != null && done;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanXiaoHaoAllPlayer data) {
        if (isStale()) {
            return;
        }
        if (data.getData() == null) {
            activity.recyclerView.onNg(-1, data.getMsg());
            return;
        }
        List list = data.getData().getList();
        activity.accountAdapter.addItems(list, activity.page == 1);
        activity.page++;
        activity.recyclerView.onOk(list != null && list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        if (isStale()) {
            return;
        }
        activity.recyclerView.onNg(code, msg);
    }
}
