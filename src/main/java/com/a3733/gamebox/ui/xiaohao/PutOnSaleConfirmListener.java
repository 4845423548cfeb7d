/*
 * Confirm button of the put-on-sale dialog on XiaoHaoDetailActivity. With a tradeBean it sends the
 * trade id and status "3" as strings to updateTradeStatus; without one it does nothing.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;

/**
 * "确定上架？" confirmed: puts the trade back on sale (status 3).
 */
class PutOnSaleConfirmListener implements DialogInterface.OnClickListener {

    final XiaoHaoDetailActivity activity;

    PutOnSaleConfirmListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.tradeBean != null) {
            activity.updateTradeStatus(String.valueOf(activity.tradeBean.getId()), String.valueOf(3));
        }
    }
}
