/*
 * Dialog button handler that closes the H5 web view activity, whatever button index is passed.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;

class H5ExitDialogListener implements DialogInterface.OnClickListener {
    final H5WebViewActivity activity;

    H5ExitDialogListener(H5WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
