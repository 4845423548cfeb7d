/*
 * Receives the sold-out dialog's answer and, only when it is positive, sends trade action code 4
 * through the row's adapter for the trade captured by SellingSoldOutClickListener.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import com.a3733.gamebox.widget.dialog.SoldOutListener;

class SoldOutConfirmListener implements SoldOutListener {
    final SellingSoldOutClickListener clickListener;

    SoldOutConfirmListener(SellingSoldOutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onUserSoldOut(boolean confirm) {
        if (confirm) {
            clickListener.holder.adapter.sendTradeAction(String.valueOf(clickListener.trade.getId()), String.valueOf(4));
        }
    }
}
