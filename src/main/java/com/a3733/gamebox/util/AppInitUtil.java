package com.a3733.gamebox.util;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.LogUtil;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.a3733.gamebox.etc.ConnectivityReceiver;
import com.a3733.gamebox.okserver.download.DownloadService;

/**
 * Last step of application start-up: loads the stored download tasks, listens for connectivity
 * changes (which pause downloads when the network goes away) and reports finished shares on the
 * EventBus as "share_success" (web pages wait for it to credit the share). Runs once per application.
 */
public class AppInitUtil {

    private static final String TAG = AppInitUtil.class.getSimpleName();
    private static Application initialized;
    public static final String SHARE_SUCCESS = "share_success";

    public static synchronized void init(Application application) {
        if (initialized == application || application == null) return;
        initialized = application;

        // Reads the task table now, so the first screen sees the download list without a delay.
        DownloadService.getDownloadManager();

        // Connectivity broadcasts reach only receivers registered at run time since Android 7.
        try {
            application.registerReceiver(new ConnectivityReceiver(),
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "register connectivity receiver failed", e);
        }

        OnekeyShare.setDefaultCallback(new OnekeyShare.ShareCallback() {
            @Override
            public void onComplete(OnekeyShare share) {
                EventBus.getInstance().post(SHARE_SUCCESS);
            }

            @Override
            public void onError(OnekeyShare share, Throwable t) {
                LogUtil.e(TAG, "share failed", t);
            }
        });
    }
}
