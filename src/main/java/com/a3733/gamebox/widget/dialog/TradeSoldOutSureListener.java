package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Confirm" in the take-off-sale dialog: closes it and reports the confirmation.
 */
class TradeSoldOutSureListener implements View.OnClickListener {

    final TradeSoldOutDialog dialog;

    TradeSoldOutSureListener(TradeSoldOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.soldOutListener != null) {
            dialog.soldOutListener.onUserSoldOut(true);
        }
    }
}
