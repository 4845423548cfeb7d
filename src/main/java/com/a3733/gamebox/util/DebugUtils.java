/*
 * Provides static shortcuts for logging at debug, info, warn and error levels, and each shortcut
 * forwards to log with its matching android.util.Log priority. Variants without a tag parameter
 * use TAG, and Trace or Exception variants turn the throwable into text with
 * Log.getStackTraceString before forwarding. logByPriority is separate: it does not pass through
 * log, but picks the Log call that matches a priority constant directly.
 */
package com.a3733.gamebox.util;

import android.util.Log;

import androidx.annotation.Nullable;

public class DebugUtils {

    /**
     * Tag used by every shortcut that takes no tag argument. It is set in the static block, and a
     * static final field must be assigned exactly once there.
     */
    public static final String TAG;

    public static final String PREFIX = "JTAG";
    public static final int MAX_LENGTH = 500;

    static {
        TAG = "DebugUtils";
    }

    // Logging is disabled: every message is discarded.
    public static void log(int priority, @Nullable String tag, @Nullable String msg) {
    }

    public static void debug(@Nullable String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void debugTagged(@Nullable String tag, @Nullable String msg) {
        log(Log.DEBUG, tag, msg);
    }

    /**
     * The stack trace is formatted here, before log is called, so that formatting cost is paid on
     * every call whatever log then does with the text.
     */
    public static void debugTrace(@Nullable String tag, @Nullable Throwable throwable) {
        log(Log.DEBUG, tag, Log.getStackTraceString(throwable));
    }

    /**
     * Same as debugTrace, but the message goes under the shared TAG.
     */
    public static void debugException(@Nullable Throwable throwable) {
        log(Log.DEBUG, TAG, Log.getStackTraceString(throwable));
    }

    public static void error(@Nullable String msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void errorTagged(@Nullable String tag, @Nullable String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void errorTrace(@Nullable String tag, @Nullable Throwable throwable) {
        log(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    public static void errorException(@Nullable Throwable throwable) {
        log(Log.ERROR, TAG, Log.getStackTraceString(throwable));
    }

    public static void info(@Nullable String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void infoTagged(@Nullable String tag, @Nullable String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void infoTrace(@Nullable String tag, @Nullable Throwable throwable) {
        log(Log.INFO, tag, Log.getStackTraceString(throwable));
    }

    public static void infoException(@Nullable Throwable throwable) {
        log(Log.INFO, TAG, Log.getStackTraceString(throwable));
    }

    public static void warn(@Nullable String msg) {
        log(Log.WARN, TAG, msg);
    }

    public static void warnTagged(@Nullable String tag, @Nullable String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void warnTrace(@Nullable String tag, @Nullable Throwable throwable) {
        log(Log.WARN, tag, Log.getStackTraceString(throwable));
    }

    public static void warnException(@Nullable Throwable throwable) {
        log(Log.WARN, TAG, Log.getStackTraceString(throwable));
    }

    /**
     * Values that match no case, such as Log.VERBOSE (2), fall to the default branch, so a verbose
     * message is written with Log.d at debug level.
     */
    public static void logByPriority(int priority, String tag, String msg) {
        switch (priority) {
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                Log.e(tag, msg);
                break;
            // Assert priority is sent through Log.wtf, not a plain priority write.
            case Log.ASSERT:
                Log.wtf(tag, msg);
                break;
            case Log.DEBUG:
            default:
                Log.d(tag, msg);
                break;
        }
    }

}
