/*
 * Negative button of the signature-failure dialog; it launches the installed game anyway through
 * the button's launchGame.
 */
package com.a3733.gamebox.download;

import android.content.DialogInterface;

class OpenGameClickListener implements DialogInterface.OnClickListener {
    final DownloadButton button;

    OpenGameClickListener(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        button.launchGame();
    }
}
