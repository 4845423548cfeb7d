package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Cancel" in the withdraw-sale dialog: closes it and reports a refusal.
 */
class SellCancelClickListener implements View.OnClickListener {

    final TradeCancelSellDialog dialog;

    SellCancelClickListener(TradeCancelSellDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.cancelSellCallback != null) {
            dialog.cancelSellCallback.onConfirm(false);
        }
    }
}
