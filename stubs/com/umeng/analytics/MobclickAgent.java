// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (analytics service SDK, not served by any
// Maven registry). Sends nothing: it keeps the configuration, counts events (with the last
// properties of each) and records pages, sessions and the signed-in profile in memory, readable
// through the getters.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static UMAnalyticsConfig config;
    private static boolean debugMode;
    private static boolean activityDurationTrack = true;
    private static final Map<String, Integer> eventCounts = new LinkedHashMap<>();
    private static final Map<String, Map<String, Object>> eventProperties = new LinkedHashMap<>();
    private static final List<String> pageStack = new ArrayList<>();
    private static String profileId;
    private static int resumed;

    public static class UMAnalyticsConfig {
        public final Context mContext;
        public final String mAppkey;
        public final String mChannelId;
        public final boolean mIsCrashEnable;

        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
            this(context, appKey, channelId, null, true);
        }

        public UMAnalyticsConfig(Context context, String appKey, String channelId, EScenarioType type) {
            this(context, appKey, channelId, type, true);
        }

        /**
         * The scenario type is not kept in this stub, unlike Umeng's config, which stores it.
         */
        public UMAnalyticsConfig(Context context, String appKey, String channelId, EScenarioType type, boolean isCrashEnable) {
            this.mContext = context;
            this.mAppkey = appKey;
            this.mChannelId = channelId;
            this.mIsCrashEnable = isCrashEnable;
        }
    }

    public enum EScenarioType {
        E_UM_NORMAL, E_UM_GAME
    }

    public static synchronized void startWithConfigure(UMAnalyticsConfig configure) {
        config = configure;
    }

    public static synchronized UMAnalyticsConfig getConfig() {
        return config;
    }

    public static synchronized void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void openActivityDurationTrack(boolean open) {
        activityDurationTrack = open;
    }

    public static synchronized boolean isActivityDurationTrack() {
        return activityDurationTrack;
    }

    public static synchronized void onEvent(Context context, String eventId) {
        Integer c = eventCounts.get(eventId);
        eventCounts.put(eventId, c == null ? 1 : c + 1);
        if (debugMode) {
            Log.d(TAG, "onEvent " + eventId);
        }
    }

    /**
     * The label is dropped and only the count for eventId goes up, whereas Umeng records the label
     * with the event.
     */
    public static synchronized void onEvent(Context context, String eventId, String label) {
        onEvent(context, eventId);
    }

    /** Counts the event as onEvent does and keeps its properties, the last ones per event. */
    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> properties) {
        onEvent(context, eventId);
        eventProperties.put(eventId, new LinkedHashMap<>(properties));
    }

    public static synchronized Map<String, Object> getEventProperties(String eventId) {
        return eventProperties.get(eventId);
    }

    public static synchronized int getEventCount(String eventId) {
        Integer c = eventCounts.get(eventId);
        return c == null ? 0 : c;
    }

    public static synchronized Map<String, Integer> getEventCounts() {
        return new LinkedHashMap<>(eventCounts);
    }

    public static synchronized void onPageStart(String pageName) {
        pageStack.add(pageName);
    }

    public static synchronized void onPageEnd(String pageName) {
        pageStack.remove(pageName);
    }

    public static synchronized List<String> getOpenPages() {
        return new ArrayList<>(pageStack);
    }

    public static synchronized void onResume(Context context) {
        resumed++;
    }

    public static synchronized void onPause(Context context) {
        if (resumed > 0) {
            resumed--;
        }
    }

    public static synchronized void onProfileSignIn(String id) {
        profileId = id;
    }

    public static synchronized void onProfileSignOff() {
        profileId = null;
    }

    public static synchronized String getProfileId() {
        return profileId;
    }

    /**
     * Empty here, while Umeng uses this call to save its pending data before the process is
     * killed.
     */
    public static void onKillProcess(Context context) {
    }
}
