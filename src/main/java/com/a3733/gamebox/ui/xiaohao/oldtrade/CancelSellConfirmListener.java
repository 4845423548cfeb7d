/*
 * Receives the answer from the cancel-sell dialog opened by SoldOutCancelSellClickListener and,
 * only when the answer is positive, asks that row's adapter to send trade action code 5 for the
 * trade's id.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import com.a3733.gamebox.widget.dialog.CancelSellCallback;

class CancelSellConfirmListener implements CancelSellCallback {
    final SoldOutCancelSellClickListener clickListener;

    CancelSellConfirmListener(SoldOutCancelSellClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm(boolean confirm) {
        if (confirm) {
            BuyXiaoHaoTradeAdapter adapter = clickListener.holder.adapter;
            String tradeId = String.valueOf(clickListener.trade.getId());
            String action = String.valueOf(5);
            adapter.sendTradeAction(tradeId, action);
        }
    }
}
