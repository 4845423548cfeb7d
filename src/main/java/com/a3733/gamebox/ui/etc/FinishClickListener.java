/*
 * Dialog button handler that closes QRCodeActivity, whichever button index it receives.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

    final QRCodeActivity activity;

    FinishClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
