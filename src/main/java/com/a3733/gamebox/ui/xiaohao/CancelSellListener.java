/*
 * Result handler of the cancel-sale dialog on XiaoHaoDetailActivity. A false answer, or a screen
 * without tradeBean, does nothing. Otherwise the trade id and the status are sent as strings, for
 * example "5".
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.widget.dialog.CancelSellCallback;

/**
 * Answer of the cancel-sale dialog: a confirmation cancels the sale (status 5).
 */
class CancelSellListener implements CancelSellCallback {

    final XiaoHaoDetailActivity activity;

    CancelSellListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(boolean confirm) {
        if (confirm && activity.tradeBean != null) {
            activity.updateTradeStatus(String.valueOf(activity.tradeBean.getId()), String.valueOf(5));
        }
    }
}
