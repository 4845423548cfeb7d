/*
 * Handles the answer from the cancel-sell dialog opened by TradeActionClickListener; only a true
 * answer makes that listener's holder adapter submit action code 5 for the trade.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

class CancelSellCallback implements com.a3733.gamebox.widget.dialog.UserCancelSellListener {

    final TradeActionClickListener listener;

    CancelSellCallback(TradeActionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(boolean confirmCancelSell) {
        if (confirmCancelSell) {
            listener.holder.adapter.submitAction(String.valueOf(listener.trade.getId()),
                    String.valueOf(5));
        }
    }
}
