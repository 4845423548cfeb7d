package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.view.View;

import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;

class OrderActionClickListener implements View.OnClickListener {

    final OrderAdapter$MyOrderHolder holder;
    final String itemOrderId;

    OrderActionClickListener(OrderAdapter$MyOrderHolder holder, String orderId) {
        this.holder = holder;
        itemOrderId = orderId;
    }

    @Override
    public void onClick(View v) {
        String text = holder.tvAction.getText().toString();
        if (text.equals("")) {
            if (!holder.adapter.isEmpty(itemOrderId)) {
                holder.requestAction(itemOrderId);
            }
        } else if (text.equals("")) {
            new TradeLoginTipDialog(holder.adapter.context).show();
        }
    }
}
