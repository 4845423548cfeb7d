package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Confirm" in the withdraw-sale dialog: closes it and reports the confirmation.
 */
class SellSureClickListener implements View.OnClickListener {

    final TradeCancelSellDialog dialog;

    SellSureClickListener(TradeCancelSellDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.cancelSellCallback != null) {
            dialog.cancelSellCallback.onConfirm(true);
        }
    }
}
