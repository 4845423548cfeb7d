/*
 * Handles the reply to an order action sent by the order adapter, toasting the server's message on
 * success and failure alike.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class OrderActionCallback extends ApiCallback<JBeanBase> {

    final BuyXiaoHaoOrderAdapter adapter;

    OrderActionCallback(BuyXiaoHaoOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.show(adapter.context, msg);
    }

    @Override
    public void onSuccess(JBeanBase baseBean) {
        ToastUtils.show(adapter.context, baseBean.getMsg());
        // On success the owning list reloads, but only when the adapter has a fragment set.
        if (adapter.fragment != null) {
            adapter.fragment.onRefresh();
        }
    }
}
