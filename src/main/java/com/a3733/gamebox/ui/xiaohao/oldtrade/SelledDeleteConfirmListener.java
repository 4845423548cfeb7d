/*
 * After the user confirms, sends trade action code 100 for the sold trade, with its numeric id
 * turned into a string for the adapter call.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.content.DialogInterface;

class SelledDeleteConfirmListener implements DialogInterface.OnClickListener {

    final SelledDeleteClickListener parent;

    SelledDeleteConfirmListener(SelledDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.holder.adapter.sendTradeAction(String.valueOf(parent.trade.getId()),
                String.valueOf(100));
    }
}
