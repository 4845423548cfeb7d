package cn.melsavio.libraries.util;

import android.util.Log;

import cn.melsavio.libraries.LibConfig;

/**
 * Logcat wrapper: debug, info and verbose lines are written only in debug builds
 * (LibConfig.setDebug(true)); warnings and errors always.
 */
public class LogUtil {

    /**
     * Logcat drops anything past about 4000 characters of one line; logDetail splits at this size.
     */
    private static final int CHUNK_SIZE = 3000;

    private static String text(Object msg) {
        return String.valueOf(msg);
    }

    private static String tag(Object tag) {
        if (tag == null) return "LogUtil";
        if (tag instanceof String) return (String) tag;
        if (tag instanceof Class) return ((Class<?>) tag).getSimpleName();
        return tag.getClass().getSimpleName();
    }

    public static void v(Object tag, Object msg) {
        if (LibConfig.isDebug()) Log.v(tag(tag), text(msg));
    }

    public static void verbose(Object tag, Object msg) {
        v(tag, msg);
    }

    public static void d(Object tag, Object msg) {
        if (LibConfig.isDebug()) Log.d(tag(tag), text(msg));
    }

    public static void debug(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void log(Object tag, Object msg) {
        d(tag, msg);
    }

    public static void i(Object tag, Object msg) {
        if (LibConfig.isDebug()) Log.i(tag(tag), text(msg));
    }

    public static void info(Object tag, Object msg) {
        i(tag, msg);
    }

    public static void w(Object tag, Object msg) {
        Log.w(tag(tag), text(msg));
    }

    public static void e(Object tag, Object msg) {
        Log.e(tag(tag), text(msg));
    }

    public static void e(Object tag, Object msg, Throwable tr) {
        Log.e(tag(tag), text(msg), tr);
    }

    public static void error(Object tag, Object msg) {
        e(tag, msg);
    }

    /**
     * Debug line that may be longer than logcat allows; written in pieces.
     */
    public static void logDetail(Object tag, Object msg) {
        if (!LibConfig.isDebug()) return;
        String s = text(msg);
        for (int start = 0; start < s.length(); start += CHUNK_SIZE) {
            Log.d(tag(tag), s.substring(start, Math.min(s.length(), start + CHUNK_SIZE)));
        }
        if (s.isEmpty()) Log.d(tag(tag), s);
    }
}
