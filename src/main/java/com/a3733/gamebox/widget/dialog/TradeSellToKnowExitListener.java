package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Exit" of the sell notice: closes it without selling.
 */
class TradeSellToKnowExitListener implements View.OnClickListener {

    final TradeSellToKnowDialog dialog;

    TradeSellToKnowExitListener(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.btnGetCode.dispose();
        dialog.dismiss();
    }
}
