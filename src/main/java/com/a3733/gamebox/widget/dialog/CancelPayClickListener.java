package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Cancel order" in the unpaid-order dialog: closes it and reports the cancellation.
 */
class CancelPayClickListener implements View.OnClickListener {

    final TradeCancelWaitToPayDialog dialog;

    CancelPayClickListener(TradeCancelWaitToPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.cancelWaitCallback != null) {
            dialog.cancelWaitCallback.onResult(true);
        }
    }
}
