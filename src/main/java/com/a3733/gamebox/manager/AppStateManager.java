package com.a3733.gamebox.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows whether the app is in the foreground (any activity started) and which activity is on
 * top. When the app comes back after being in the background, the startup network tasks run
 * again, so configuration changed meanwhile is picked up.
 */
public class AppStateManager implements Application.ActivityLifecycleCallbacks {

    /** Time in the background after which coming back refreshes the configuration. */
    private static final long REFRESH_AFTER_MS = 30 * 60 * 1000L;

    private static final AppStateManager INSTANCE = new AppStateManager();

    private Application application;
    private int startedCount;
    private long backgroundSince;
    private Activity topActivity;

    private AppStateManager() {
    }

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount == 0 && backgroundSince > 0
                && System.currentTimeMillis() - backgroundSince > REFRESH_AFTER_MS) {
            TaskManager.getInstance().runStartupTasks();
        }
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0) {
            backgroundSince = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
