/*
 * Handles the reply to a trade action sent by the trade adapter, showing the server's message as a
 * toast on success and failure alike.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class TradeOpCallback extends ApiCallback<JBeanBase> {

    final BuyXiaoHaoTradeAdapter adapter;

    TradeOpCallback(BuyXiaoHaoTradeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.show(adapter.context, msg);
    }

    @Override
    public void onSuccess(JBeanBase baseBean) {
        ToastUtils.show(adapter.context, baseBean.getMsg());
        // Reloads the owning list only when a fragment is attached to the adapter.
        if (adapter.fragment != null) {
            adapter.fragment.onRefresh();
        }
    }
}
