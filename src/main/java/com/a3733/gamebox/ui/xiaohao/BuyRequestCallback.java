package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

import java.util.List;

/**
 * Trade list page for the buy tab. A response whose request was flagged as superseded (value true
 * in requestStates) is dropped, so a filter change never mixes old and new pages.
 */
class BuyRequestCallback extends ApiCallback<JBeanXiaoHaoTrade> {

    final BuyXiaoHaoFragment fragment;
    final Long requestTime;

    BuyRequestCallback(BuyXiaoHaoFragment fragment, Long requestTime) {
        this.fragment = fragment;
        this.requestTime = requestTime;
    }

    private boolean isStale() {
        Boolean done = fragment.requestStates.remove(requestTime);
        return done != null && done;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade data) {
        if (isStale()) {
            return;
        }
        if (data.getData() == null) {
            fragment.recyclerView.onOk(false, data.getMsg());
            return;
        }
        List<BeanXiaoHaoTrade> list = data.getData().getList();
        fragment.adapter.addItems(list, fragment.page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(list != null && list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        if (isStale()) {
            return;
        }
        fragment.recyclerView.onNg(code, msg);
    }
}
