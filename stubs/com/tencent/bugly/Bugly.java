// Stand-in for Tencent Bugly's com.tencent.bugly.Bugly (crash-report service SDK, not served by any
// Maven registry). Reports nothing to any server: it records the init values and keeps them.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {

    private static final String TAG = "Bugly";
    public static Context applicationContext;
    private static String appId;
    private static boolean debug;
    private static BuglyStrategy strategy;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        init(context, appId, isDebug, null);
    }

    public static synchronized void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
        applicationContext = context == null ? null : context.getApplicationContext();
        Bugly.appId = appId;
        Bugly.debug = isDebug;
        Bugly.strategy = strategy;
        Log.i(TAG, "init (local stand-in, no reporting) channel=" + (strategy == null ? null : strategy.getAppChannel()));
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static BuglyStrategy getStrategy() {
        return strategy;
    }

    public static String getAppChannel() {
        return strategy == null ? null : strategy.getAppChannel();
    }
}
