/*
 * Chooses what the secondary button on an order row does from its current label and opens the
 * matching confirmation. The follow-up callbacks are handed this listener and read holder and
 * itemOrderId from it, so both fields stay fixed while a dialog is open.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;

class OrderCancelClickListener implements View.OnClickListener {

    final OrderAdapter.MyOrderHolder holder;
    final String itemOrderId;

    OrderCancelClickListener(OrderAdapter.MyOrderHolder holder, String orderId) {
        this.holder = holder;
        itemOrderId = orderId;
    }

    @Override
    public void onClick(View v) {
        String text = holder.tvChange.getText().toString();
        // "取消支付" opens the cancel-pending-payment dialog, whose answer goes to
        // CancelWaitToPayCallback. "删除" first asks for confirmation because deletion cannot be
        // undone, then DeleteConfirmClickListener sends it.
        if (text.equals("取消支付")) {
            new TradeCancelWaitToPayDialog(holder.adapter.context)
                    .setUserCancelWaitToPay(new CancelWaitToPayCallback(this))
                    .show();
        } else if (text.equals("删除")) {
            DialogUtils.showConfirmDialog(holder.adapter.context, null, "删除后无法恢复，确认删除？",
                    new DeleteConfirmClickListener(this));
        }
    }
}
