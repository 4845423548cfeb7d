/*
 * Reports the result of an order status request as a toast and, on success, calls the owning
 * fragment's onRefresh.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class OrderActionCallback extends ApiCallback<JBeanBase> {

    final OrderAdapter adapter;

    OrderActionCallback(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int errorCode, String message) {
        ToastUtils.show(adapter.context, message);
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ToastUtils.show(adapter.context, data.getMsg());
        // The adapter's fragment can be null; in that case only the toast is shown.
        if (adapter.fragment != null) {
            adapter.fragment.onRefresh();
        }
    }

}
