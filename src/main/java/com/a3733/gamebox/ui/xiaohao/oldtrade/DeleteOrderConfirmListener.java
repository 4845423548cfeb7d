/*
 * Sends the delete request, action code 100, for a paid order once the user confirms the dialog
 * opened by DeleteOrderClickListener.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.content.DialogInterface;

class DeleteOrderConfirmListener implements DialogInterface.OnClickListener {

    final DeleteOrderClickListener parent;

    DeleteOrderConfirmListener(DeleteOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String orderId = parent.order.getOrderId();
        // An empty order id sends no request and leaves without notice.
        if (parent.holder.adapter.isEmptyString(orderId)) {
            return;
        }
        parent.holder.adapter.requestAction(orderId, String.valueOf(100));
    }
}
