/*
 * Works out which trade the buyer agreed to and passes its id on to XiaoHaoDetailActivity.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.widget.dialog.UserCheckCallback;

/**
 * The buyer accepted the purchase notice: an order is created for the shown trade.
 */
class BuyCheckListener implements UserCheckCallback {

    final XiaoHaoDetailActivity activity;

    BuyCheckListener(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void userCheck() {
        if (activity.buyDialog != null) {
            activity.buyDialog.dismiss();
        }
        // The id comes from tradeBean when the screen shows a listed trade, else from the order's
        // trade snapshot. With neither, 0 is passed on.
        int tradeId = 0;
        if (activity.tradeBean != null) {
            tradeId = activity.tradeBean.getId();
        } else if (activity.orderBean != null && activity.orderBean.getTradeSnapshot() != null) {
            tradeId = activity.orderBean.getTradeSnapshot().getTradeId();
        }
        XiaoHaoDetailActivity.access$2600(activity, tradeId);
    }
}
