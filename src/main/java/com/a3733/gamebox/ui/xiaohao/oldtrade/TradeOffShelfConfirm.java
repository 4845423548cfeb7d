/*
 * Receives the cancel-sell dialog's answer for the owner listener's trade. Only on true does it
 * send trade action code 5 through the adapter; false does nothing.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import com.a3733.gamebox.widget.dialog.CancelSellCallback;

class TradeOffShelfConfirm implements CancelSellCallback {

    final WaitCheckCancelSellClickListener owner;

    TradeOffShelfConfirm(WaitCheckCancelSellClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(boolean result) {
        if (result) {
            owner.holder.adapter.sendTradeAction(String.valueOf(owner.trade.getId()),
                    String.valueOf(5));
        }
    }
}
