/*
 * Reacts to connectivity-change broadcasts. Every received action is logged, but pauseAll on the
 * download manager singleton is called only for a connectivity change, while the network tip
 * setting is on and no network is available.
 */
package com.a3733.gamebox.etc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.manager.ShareConfig;
import com.a3733.gamebox.download.DownloadManager;

public class ConnectivityReceiver extends BroadcastReceiver {
    private final static String TAG = ConnectivityReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtil.debug(TAG, "action -> " + action);
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (ShareConfig.getInstance().isNetworkTipEnabled()) {
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
                // Regaining a network does not resume anything here; only the loss case acts.
                if (!networkAvailable) {
                    DownloadManager.getInstance().pauseAll();
                }
            }
        }
    }
}
