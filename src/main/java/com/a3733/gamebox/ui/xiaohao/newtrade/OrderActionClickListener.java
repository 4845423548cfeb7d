/*
 * Routes a tap on an order row's action button by the text the button currently shows, so the
 * label that the holder sets on tvAction decides what happens.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;

class OrderActionClickListener implements View.OnClickListener {

    final OrderAdapter.MyOrderHolder holder;
    final String itemOrderId;

    OrderActionClickListener(OrderAdapter.MyOrderHolder holder, String orderId) {
        this.holder = holder;
        itemOrderId = orderId;
    }

    @Override
    public void onClick(View v) {
        String text = holder.tvAction.getText().toString();
        // "立即付款" starts the payment request, but only when the order id is not empty. "登录提示" opens
        // the trade login tip dialog. Any other label does nothing.
        if (text.equals("立即付款")) {
            if (!holder.adapter.isEmptyString(itemOrderId)) {
                holder.requestAction(itemOrderId);
            }
        } else if (text.equals("登录提示")) {
            new TradeLoginTipDialog(holder.adapter.context).show();
        }
    }
}
