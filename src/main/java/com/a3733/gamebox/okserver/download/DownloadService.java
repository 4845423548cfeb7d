package com.a3733.gamebox.okserver.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the process alive while downloads run and hands out the single download manager.
 */
public class DownloadService extends Service {

    public static DownloadManager getDownloadManager() {
        return DownloadManager.getInstance();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
