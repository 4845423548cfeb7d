package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Cancel" in the redeem dialog: just closes it.
 */
class TradeRedeemCancelListener implements View.OnClickListener {

    final TradeRedeemDialog dialog;

    TradeRedeemCancelListener(TradeRedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
