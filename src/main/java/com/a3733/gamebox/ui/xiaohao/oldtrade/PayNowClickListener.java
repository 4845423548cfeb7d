/*
 * Reacts to the wait-pay row's action button only while its label reads pay now, handing the order
 * id to the holder's cancelOrder.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.view.View;

class PayNowClickListener implements View.OnClickListener {

    final BuyXiaoHaoOrderAdapter$WaitPayHolder holder;
    final String orderId;

    PayNowClickListener(BuyXiaoHaoOrderAdapter$WaitPayHolder holder, String orderId) {
        this.holder = holder;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        // Any other label, or an empty order id, makes the tap do nothing.
        if (holder.tvAction.getText().toString().equals("立即付款")) {
            if (holder.adapter.isEmptyString(orderId)) {
                return;
            }
            holder.cancelOrder(orderId);
        }
    }

}
