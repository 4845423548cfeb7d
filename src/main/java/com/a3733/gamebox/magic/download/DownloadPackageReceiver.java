package com.a3733.gamebox.magic.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Any package added, removed or changed redraws the button from its task and installed state.
 */
class DownloadPackageReceiver extends BroadcastReceiver {

    final DownloadButton button;

    DownloadPackageReceiver(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        button.updateState(button.getDownloadInfo());
    }
}
