package com.a3733.gamebox.ui.xiaohao;

import android.content.DialogInterface;

/**
 * Seller deletes a cancelled trade (status 100, the delete code of the trade lists).
 */
class DeleteRoleConfirmListener implements DialogInterface.OnClickListener {

    final XiaoHaoDetailActivity activity;

    DeleteRoleConfirmListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.tradeBean != null) {
            activity.updateTradeStatus(String.valueOf(activity.tradeBean.getId()), String.valueOf(100));
        }
    }
}
