/*
 * Sets up MiPush for the app and maps user and settings changes onto it. init registers with the
 * push service only in the main process, subscribes a PushMessageConsumer to PushEvent posts on
 * the app event bus, and swaps the SDK logger for PushLogger. The on/off choice is mirrored into
 * AppSettings, and isPushEnabled reads it back from there without asking the SDK. Aliases follow
 * the logged-in user through AnalyticsManager.
 */
package com.a3733.gamebox.helper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.a3733.gamebox.app.XiaomiConfig;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.etc.PushEvent;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import cn.melsavio.libraries.magic.EventBus;

/**
 * @Description: 消息推送
 */

public class PushManager {

    static final String TAG = "bh";

    private static final PushManager INSTANCE = new PushManager();

    /**
     * The one live PushEvent subscription. It is disposed and replaced on each subscribe, so
     * repeated init calls do not stack consumers.
     */
    private Disposable subscription;
    /**
     * Kept from init for setPushEnabled(boolean); null until init runs.
     */
    private Application application;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * True only when some running process has both this pid and the package name as its process
     * name. A missing ActivityManager or process list counts as not main.
     */
    private boolean isMainProcess(Context context) {
        final String mainProcessName = context.getPackageName();
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        if (processInfos == null) {
            return false;
        }
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Consumers run on the main thread, where PushMessageConsumer starts activities.
     */
    private void subscribeEvents( Context context ) {
        EventBus.dispose(subscription);
        subscription = EventBus.getInstance()
                .observe(PushEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushMessageConsumer(this, context));
    }

    /**
     * Startup entry point; the channel is not needed by the push service itself.
     */
    public void init(Application application, String channel) {
        init(application);
    }

    public void init(Application application) {
        this.application = application;
        // Initialize push notification service.
        if (isMainProcess(application)) {
            // Other processes of the app skip registration but still subscribe and set the logger
            // below.
            MiPushClient.registerPush(application, XiaomiConfig.getXiaomiAppId(), XiaomiConfig.getXiaomiAppKey());
        }

        subscribeEvents(application);

        Logger.disablePushFileLog(application);
        Logger.setLogger(application, new PushLogger(this));
    }

    /**
     * Same as setPushEnabled(Context, boolean) with the context given to init.
     */
    public void setPushEnabled(boolean enabled) {
        if (application != null) {
            setPushEnabled(application, enabled);
        } else {
            // Before init, only the stored setting changes; the SDK is not told.
            AppSettings.getInstance().setNotificationEnable(enabled);
        }
    }

    public void setPushEnabled(Context context, boolean enabled) {
        if (enabled) {
            MiPushClient.enablePush(context);
        } else {
            MiPushClient.disablePush(context);
        }
        AppSettings.getInstance().setNotificationEnable(enabled);
    }

    public void setAliasFor(Context context, BeanUser beanUser) {
        if (beanUser == null) {
            return;
        }

        // The username becomes the alias and the user id the account, the same pair unsetAliasFor
        // removes.
        MiPushClient.setAlias(context, beanUser.getUsername(), null);
        MiPushClient.setUserAccount(context, beanUser.getUserId(), null);
    }

    public void unsetAliasFor(Context context, BeanUser beanUser) {
        if (beanUser == null) {
            return;
        }

        MiPushClient.unsetAlias(context, beanUser.getUsername(), null);
        MiPushClient.unsetUserAccount(context, beanUser.getUserId(), null);
    }

    public boolean isPushEnabled() {
        return AppSettings.getInstance().isNotificationEnable();
    }

}
