package com.a3733.gamebox.helper;

import android.content.DialogInterface;

/**
 * "Later": closes the dialog; the alert count already recorded keeps it from coming back too
 * often.
 */
class UpdateNegativeListener implements DialogInterface.OnClickListener {

    final UpdateChecker checker;

    UpdateNegativeListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
