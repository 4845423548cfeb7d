/*
 * Dialog button handler that starts the camera preview of QRCodeActivity's reader view, whichever
 * button was pressed.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;

class StartPreviewClickListener implements DialogInterface.OnClickListener {

    final QRCodeActivity activity;

    StartPreviewClickListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.qrCodeReaderView.startPreview();
    }
}
