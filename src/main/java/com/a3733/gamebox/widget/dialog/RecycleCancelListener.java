package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Cancel" of the recycle dialog: stops the code countdown and closes.
 */
class RecycleCancelListener implements View.OnClickListener {

    final TradeRecycleDialog dialog;

    RecycleCancelListener(TradeRecycleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.btnGetCode.dispose();
        dialog.dismiss();
    }
}
