/*
 * Positive-button handler for the delete confirmation that OrderCancelClickListener opens. A click
 * sends status "100" for that listener's order through the order adapter's requestOrder; the which
 * argument is not read.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.content.DialogInterface;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {

    final OrderCancelClickListener listener;

    DeleteConfirmClickListener(OrderCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.holder.adapter.requestOrder(listener.itemOrderId, String.valueOf(100));
    }

}
