package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Close icon of the speed-up tip dialog.
 */
class CloseClickAction implements View.OnClickListener {

    final SpeedupTipDialog dialog;

    CloseClickAction(SpeedupTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
