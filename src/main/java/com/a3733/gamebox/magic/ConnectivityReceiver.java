/*
 * Handles connectivity-change broadcasts: when the wifi-only download setting is on and the device
 * is not on Wi-Fi, it calls DownloadManager.pauseAll().
 */
package com.a3733.gamebox.magic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.magic.download.DownloadManager;

public class ConnectivityReceiver extends BroadcastReceiver {

    private static final String TAG = ConnectivityReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.log(TAG, "action -> " + action);
        // Any other action is only logged.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (NetworkSettings.getInstance().isWifiOnlyDownload()) {
                // Nothing here resumes downloads when Wi-Fi returns; this receiver only pauses.
                if (!NetworkUtils.isWifi(context)) {
                    DownloadManager.getInstance().pauseAll();
                }
            }
        }
    }

}
