/*
 * Acts on the cancel-wait-to-pay dialog's answer for the order that the parent click listener
 * carries.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import com.a3733.gamebox.widget.dialog.CancelWaitToPayCallback;

class CancelWaitPayCallback implements CancelWaitToPayCallback {

    final WaitPayActionClickListener parent;

    CancelWaitPayCallback(WaitPayActionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(boolean result) {
        // True sends action code 2 through the adapter; false goes to the holder's cancelOrder.
        if (result) {
            parent.holder.adapter.requestAction(parent.orderId, String.valueOf(2));
        } else {
            parent.holder.cancelOrder(parent.orderId);
        }
    }

}
