/*
 * Confirm button of the delete-order dialog on XiaoHaoDetailActivity. It sends the order id with
 * action code "100" to requestTradeOperation.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Buyer removes the order (order action 100, as in the order lists).
 */
class DeleteOrderConfirmListener implements DialogInterface.OnClickListener {

    final XiaoHaoDetailActivity activity;

    DeleteOrderConfirmListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without an order, or with an empty order id, no request is sent.
        if (activity.orderBean == null || TextUtils.isEmpty(activity.orderBean.getOrderId())) {
            return;
        }
        activity.requestTradeOperation(activity.orderBean.getOrderId(), String.valueOf(100));
    }
}
