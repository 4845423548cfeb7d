package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Cancel" in the take-off-sale dialog: closes it and reports a refusal.
 */
class TradeSoldOutCancelListener implements View.OnClickListener {

    final TradeSoldOutDialog dialog;

    TradeSoldOutCancelListener(TradeSoldOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.soldOutListener != null) {
            dialog.soldOutListener.onUserSoldOut(false);
        }
    }
}
