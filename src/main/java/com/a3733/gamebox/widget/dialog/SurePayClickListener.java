package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Pay now" in the unpaid-order dialog: closes it and reports that the order is kept for payment.
 */
class SurePayClickListener implements View.OnClickListener {

    final TradeCancelWaitToPayDialog dialog;

    SurePayClickListener(TradeCancelWaitToPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.cancelWaitCallback != null) {
            dialog.cancelWaitCallback.onResult(false);
        }
    }
}
