// Stand-in for Xiaomi MiPush's com.xiaomi.mipush.sdk.Logger (push SDK, not served by any Maven
// registry). Keeps the app's logger and the file-log switch; MiPushClient logs through it.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface logger;
    private static boolean fileLogDisabled;

    public static void setLogger(Context context, LoggerInterface newLogger) {
        logger = newLogger;
        if (newLogger != null) {
            newLogger.setTag("MiPush");
        }
    }

    public static void disablePushFileLog(Context context) {
        fileLogDisabled = true;
    }

    public static void enablePushFileLog(Context context) {
        fileLogDisabled = false;
    }

    public static boolean isPushFileLogDisabled() {
        return fileLogDisabled;
    }

    static void log(String content) {
        LoggerInterface l = logger;
        if (l != null) {
            l.log(content);
        }
    }
}
