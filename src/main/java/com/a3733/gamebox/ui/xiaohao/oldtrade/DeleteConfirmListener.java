/*
 * Handles the delete dialog's button press by sending trade action code 100 for the trade held in
 * the originating DeleteClickListener, through that row's adapter.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener clickListener;

    DeleteConfirmListener(DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BuyXiaoHaoTradeAdapter adapter = clickListener.holder.adapter;
        // Ids are sent as decimal strings: trade id 42 becomes "42".
        String tradeId = String.valueOf(clickListener.trade.getId());
        String action = String.valueOf(100);
        adapter.sendTradeAction(tradeId, action);
    }
}
