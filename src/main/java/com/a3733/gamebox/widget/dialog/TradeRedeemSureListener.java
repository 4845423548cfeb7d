package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Confirm" in the redeem dialog: closes it and asks the listener to redeem the sub-account.
 */
class TradeRedeemSureListener implements View.OnClickListener {

    final TradeRedeemDialog dialog;

    TradeRedeemSureListener(TradeRedeemDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.redeemListener != null) {
            dialog.redeemListener.userRedeem();
        }
    }
}
