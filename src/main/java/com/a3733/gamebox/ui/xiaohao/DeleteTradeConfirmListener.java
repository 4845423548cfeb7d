package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;

/**
 * Buyer deletes the trade snapshot of a finished order.
 */
class DeleteTradeConfirmListener implements DialogInterface.OnClickListener {

    final XiaoHaoDetailActivity activity;

    DeleteTradeConfirmListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteSnapshot();
    }
}
