package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * OK of the date picker; dismiss() reports the date to the listener.
 */
class OkClickListener implements View.OnClickListener {

    final DatePickerDialog dialog;

    OkClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
