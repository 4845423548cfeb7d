/*
 * Refreshes the button from its current task whenever one of the registered package broadcasts
 * arrives, whichever app the broadcast concerns.
 */
package com.a3733.gamebox.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadButtonReceiver extends BroadcastReceiver {
    final DownloadButton button;

    DownloadButtonReceiver(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        button.refreshState(button.getDownloadInfo());
    }
}
