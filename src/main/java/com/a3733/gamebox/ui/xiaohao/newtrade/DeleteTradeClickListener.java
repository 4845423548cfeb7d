/*
 * Handles a button press in the delete confirmation dialog by submitting action code 100 for the
 * trade held by TradeActionClickListener; the which argument is not read.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.content.DialogInterface;

class DeleteTradeClickListener implements DialogInterface.OnClickListener {

    final TradeActionClickListener holder;

    DeleteTradeClickListener(TradeActionClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.holder.adapter.submitAction(String.valueOf(holder.trade.getId()), String.valueOf(100));
    }
}
