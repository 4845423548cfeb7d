/*
 * Runs when the user confirms deleting an unpaid order and sends action code 100 through the
 * adapter for the order id the parent listener holds.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.content.DialogInterface;

class DeleteWaitPayConfirmListener implements DialogInterface.OnClickListener {

    final WaitPayActionClickListener parent;

    DeleteWaitPayConfirmListener(WaitPayActionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.holder.adapter.requestAction(parent.orderId, String.valueOf(100));
    }
}
