package com.a3733.gamebox.widget.dialog;

import android.widget.CompoundButton;

/**
 * The confirm button of the buy notice is only enabled while "I have read it" is ticked.
 */
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final TradeBuyToKnowDialog dialog;

    CheckChangeListener(TradeBuyToKnowDialog dialog) {
        this.dialog = dialog;
        dialog.tvSure.setEnabled(dialog.cbCheck.isChecked());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.tvSure.setEnabled(isChecked);
    }
}
