/*
 * Acts as the download listener for one task: it posts every callback's task to the event bus and
 * keeps one system notification in step with the task's state. The notification id comes from the
 * digits of the task id, and a single builder is set up once in the constructor. onProgress
 * updates that builder and re-posts it, while errors, removal, finishing and some progress states
 * cancel the notification. On finish it also reports the completed download and, when auto-install
 * is on, calls DownloadController to verify and install the file.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.okserver.listener.DownloadListener;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import java.io.File;

/**
 * 下载通知栏
 */
public class DownloadNotification extends DownloadListener {

    private static final String logTag = "p";
    /** Channel of the download notifications (Android 8.0+ shows none without one). */
    static final String CHANNEL_ID = "download";

    /**
     * Used for notifications and toasts, and passed to DownloadController for auto-install.
     */
    private final Activity activity;
    private final NotificationManagerCompat notificationManager;
    private final NotificationCompat.Builder builder;
    /**
     * Holds -1 when the task id yields no usable number; in that case nothing is ever shown or
     * cancelled.
     */
    private final int notificationId;

    public DownloadNotification(Activity activity, DownloadTask task) {
        this.activity = activity;
        this.notificationId = parseNotificationId(task);
        // One builder per listener is reused for every progress update, so the intent, icons and
        // ticker set below carry over.
        this.builder = new NotificationCompat.Builder(activity, CHANNEL_ID);

        // Tapping the notification opens AppManagerActivity with its parent stack as the back
        // stack. Request code 0 with FLAG_UPDATE_CURRENT makes these notifications share one
        // PendingIntent, which is updated in place.
        PendingIntent contentIntent = TaskStackBuilder.create(activity)
                .addParentStack(AppManagerActivity.class)
                .addNextIntent(new Intent(activity, AppManagerActivity.class))
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // Marked ongoing, so the user cannot swipe it away.
        builder.setContentIntent(contentIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher))
                .setTicker("开始下载 " + task.getName())
                .setOngoing(true);

        notificationManager = NotificationManagerCompat.from(activity);
        // Clears any notification left under the same id, such as one from an earlier listener for
        // the same task.
        cancelNotification();
    }

    private void cancelNotification() {
        if (notificationId != -1)
            notificationManager.cancel(notificationId);
    }

    private void showNotification(NotificationCompat.Builder builder) {
        // On Android 8.0 and later, the channel is created on the first show with low importance;
        // after that the lookup finds it and creation is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
        if (notificationId != -1)
            notificationManager.notify(notificationId, builder.build());
    }

    /**
     * Strips every non-digit and parses the rest, so "g1024" gives 1024. A null id, an id with no
     * digits, or a number beyond int range throws, and the method falls back to -1.
     */
    private int parseNotificationId(DownloadTask task) {
        try {
            String id = task.getId();
            return Integer.parseInt(id.replaceAll("\\D", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onAdd(DownloadTask task) {
        LogUtil.i(logTag, "onAdd -> " + task.getState());

        EventBus.getInstance().post(task);
    }

    @Override
    public void onProgress(DownloadTask task) {
        LogUtil.v(logTag, "onProgress -> " + task.getState());

        EventBus.getInstance().post(task);

        NotificationCompat.Builder builder = this.builder;
        // State 2 shows an indeterminate bar and state 3 a percentage with speed. States 1 and 4
        // cancel the notification, and any other state leaves it as it is.
        switch (task.getState()) {
            case 2:
                builder.setProgress(100, 0, true)
                        .setContentTitle("下载 " + task.getName())
                        .setContentText("准备中");
                break;
            case 3:
                // The percentage is current * 100 / total, so 512 of 2048 bytes gives 25. A total
                // of zero or less shows 0 instead of dividing by zero.
                builder.setProgress(100, task.getTotalSize() > 0 ? (int) (task.getCurrentSize() * 100 / task.getTotalSize()) : 0, false)
                        .setContentTitle("下载 " + task.getName())
                        .setContentText(formatSpeed(task));
                break;
            case 1:
            case 4:
                cancelNotification();
                return;
            default:
                return;
        }

        showNotification(builder);
    }

    @Override
    public void onError(DownloadTask task, String error, Exception e) {
        LogUtil.e(logTag, "onError -> " + task.getState());

        // The error text is shown as a toast unchanged, and the task is posted so subscribers can
        // refresh.
        ToastUtils.showToast(activity, error);
        EventBus.getInstance().post(task);

        cancelNotification();
    }

    @Override
    public void onFinish(DownloadTask task) {
        LogUtil.w(logTag, "onFinish -> " + task.getState());

        EventBus.getInstance().post(task);

        // The notification is removed before any install starts, whatever the auto-install setting
        // is.
        cancelNotification();
        // 自动安装
        AppSettings sp = AppSettings.getInstance();
        if (sp.isAutoInstall())
            DownloadController.verifyAndInstall(activity, new File(task.getFilePath()), task);

        // Tracking runs whether or not auto-install happened.
        trackDownloadDone(task);
    }

    /**
     * The event name is "download_done" plus the version code, matching download_added in
     * DownloadController; the server gets the same id and version.
     */
    private void trackDownloadDone(DownloadTask task) {
        String versionCode = task.getVersionCode();
        String eventName = "download_done" + versionCode;
        AnalyticsManager.getInstance().trackEvent(activity, eventName);
        GameBoxApi.getInstance().downloadDone(task.getId(), versionCode);
    }

    @Override
    public void onRemove(DownloadTask task) {
        LogUtil.d(logTag, "onRemove -> " + task.getState());

        cancelNotification();
    }

    /**
     * Returns an empty string while the total size is zero or less; otherwise it returns the
     * formatted speed followed by "/s".
     */
    public String formatSpeed(DownloadTask task) {
        if (task.getTotalSize() > 0) {
            String speed = FormatUtils.formatFileSize(task.getSpeed());
            return speed + "/s";
        }
        return "";
    }

}
