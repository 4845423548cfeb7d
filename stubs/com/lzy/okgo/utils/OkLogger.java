// Stand-in for jeasonlzy OkGo com.lzy.okgo.utils.OkLogger (not served by any Maven registry).
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {

    private static boolean isLogEnable = true;
    private static String tag = "OkGo";

    public static void debug(String tag, boolean isEnable) {
        OkLogger.tag = tag;
        isLogEnable = isEnable;
    }

    public static void v(String msg) {
        if (isLogEnable) Log.v(tag, msg);
    }

    public static void d(String msg) {
        if (isLogEnable) Log.d(tag, msg);
    }

    public static void i(String msg) {
        if (isLogEnable) Log.i(tag, msg);
    }

    public static void w(String msg) {
        if (isLogEnable) Log.w(tag, msg);
    }

    public static void e(String msg) {
        if (isLogEnable) Log.e(tag, msg);
    }

    public static void e(Throwable t) {
        if (isLogEnable && t != null) Log.e(tag, t.getMessage() == null ? t.toString() : t.getMessage(), t);
    }
}
