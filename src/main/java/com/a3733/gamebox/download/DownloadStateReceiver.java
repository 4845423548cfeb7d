/*
 * Broadcast receiver bound to one DownloadButton; any broadcast it receives, whatever the intent
 * holds, makes that button refresh from its current download info.
 */
package com.a3733.gamebox.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadStateReceiver extends BroadcastReceiver {

    final DownloadButton owner;

    DownloadStateReceiver(DownloadButton owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.refreshState(owner.getDownloadInfo());
    }
}
