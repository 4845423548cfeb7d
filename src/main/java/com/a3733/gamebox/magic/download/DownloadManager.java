package com.a3733.gamebox.magic.download;

import android.app.Activity;

import cn.melsavio.libraries.magic.ActivityStack;
import cn.melsavio.libraries.util.NetworkUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadController;
import com.a3733.gamebox.magic.NetworkSettings;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.okserver.listener.DownloadListener;
import com.lzy.okserver.download.DownloadInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Download access for the older magic widgets, which speak okserver DownloadInfo and listen on the
 * greenrobot EventBus. Works on the app's download server: every task change is posted there as a
 * DownloadInfo snapshot.
 */
public class DownloadManager {

    private static volatile DownloadManager instance;

    private DownloadManager() {
        server().addGlobalListener(new DownloadListener() {
            @Override
            public void onAdd(DownloadTask task) {
                post(task);
            }

            @Override
            public void onProgress(DownloadTask task) {
                post(task);
            }

            @Override
            public void onFinish(DownloadTask task) {
                post(task);
            }

            @Override
            public void onError(DownloadTask task, String error, Exception e) {
                post(task);
            }

            @Override
            public void onRemove(DownloadTask task) {
                post(task);
            }
        });
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    private static com.a3733.gamebox.okserver.download.DownloadManager server() {
        return DownloadService.getDownloadManager();
    }

    private static void post(DownloadTask task) {
        EventBus bus = EventBus.getDefault();
        if (bus.hasSubscriberForEvent(DownloadInfo.class)) {
            bus.post(toInfo(task));
        }
    }

    /** A snapshot of the task in okserver DownloadInfo form. */
    public static DownloadInfo toInfo(DownloadTask task) {
        if (task == null) return null;
        DownloadInfo info = new DownloadInfo();
        info.setTaskKey(task.getId());
        info.setUrl(task.getDownA());
        info.setTargetFolder(task.getFolder());
        info.setTargetPath(task.getFilePath());
        info.setFileName(task.getFileName());
        info.setPackageName(task.getPackageName());
        // progress counts bytes here, as the button divides it by the total length
        info.setProgress(task.getDownloadedSize());
        info.setTotalLength(task.getTotalSize());
        info.setDownloadLength(task.getDownloadedSize());
        info.setNetworkSpeed(task.getSpeed());
        info.setState(task.getState());
        return info;
    }

    /** Resumes the info's task, or starts the game's download. */
    public void download(Activity activity, BeanGame game, DownloadInfo info) {
        DownloadTask task = info == null ? null : server().getTask(info.getTaskKey());
        if (task == null && game == null) return;
        DownloadController.getInstance().checkNetworkAndDownload(activity, game, task);
    }

    public DownloadInfo getDownloadInfo(String id) {
        return toInfo(server().getTask(id));
    }

    public void removeTask(DownloadInfo info) {
        if (info != null) server().remove(info.getTaskKey());
    }

    public void pause(DownloadInfo info) {
        if (info != null) server().pause(info.getTaskKey());
    }

    public void pauseAll() {
        server().pauseAll();
    }

    public int getDownloadingCount() {
        return server().getRunningCount();
    }

    /**
     * Applies the network rule to the queue again: off wifi with wifi-only on, everything pauses;
     * otherwise paused tasks resume from the top activity.
     */
    public void resumeDownloads() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        boolean wifiOnly = NetworkSettings.getInstance().isWifiOnlyDownload();
        if (top == null || (wifiOnly && !NetworkUtils.isWifi(top))) {
            pauseAll();
            return;
        }
        boolean anyPaused = false;
        for (DownloadTask task : server().getAllTasks()) {
            if (task.getState() == DownloadTask.PAUSE) anyPaused = true;
        }
        if (anyPaused) {
            DownloadController.getInstance().checkNetworkAndDownload(top, null, null);
        }
    }
}
