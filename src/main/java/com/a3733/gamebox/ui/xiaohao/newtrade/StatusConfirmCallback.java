/*
 * Receives the yes-or-no result of a sold-out prompt and, only when confirm is true, submits
 * action code 4 for the trade held by the wrapped TradeSoldOutClickListener.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import com.a3733.gamebox.widget.dialog.SoldOutListener;

class StatusConfirmCallback implements SoldOutListener {

    final TradeSoldOutClickListener holder;

    StatusConfirmCallback(TradeSoldOutClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onUserSoldOut(boolean confirm) {
        if (confirm) {
            holder.holder.adapter.submitAction(String.valueOf(holder.trade.getId()), String.valueOf(4));
        }
    }
}
