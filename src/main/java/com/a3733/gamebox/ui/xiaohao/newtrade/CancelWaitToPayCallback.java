/*
 * Handles the yes or no answer of the pending-payment cancel dialog for the order held by the
 * OrderCancelClickListener it wraps.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import com.a3733.gamebox.widget.dialog.UserCancelWaitToPayListener;

class CancelWaitToPayCallback implements UserCancelWaitToPayListener {

    final OrderCancelClickListener listener;

    CancelWaitToPayCallback(OrderCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean isCancel) {
        // True cancels through requestOrder with status "2". False calls requestAction, the same
        // call the "立即付款" button makes, so declining the cancel goes back to payment.
        if (isCancel) {
            listener.holder.adapter.requestOrder(listener.itemOrderId, String.valueOf(2));
        } else {
            listener.holder.requestAction(listener.itemOrderId);
        }
    }

}
