// Stand-in for the small XLog-like logger bundled (minified) with the cloud-phone video SDK
// com.vc.videosdk: fp.XLog. It prints through f3.LogPrinter and appends to the log files of
// f4.FileAppender once init() has been called; before that, logging does nothing.
package fp;

import f3.LogPrinter;
import f4.FileAppender;

public final class XLog {
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    private static volatile LogConfig sConfig;
    private static volatile LogPrinter sPrinter;
    private static volatile FileAppender sAppender;

    private XLog() {
    }

    public static synchronized void init(LogConfig config, LogPrinter printer, FileAppender appender) {
        sConfig = config;
        sPrinter = printer;
        sAppender = appender;
    }

    public static boolean isInitialized() {
        return sConfig != null;
    }

    public static void verbose(String msg) {
        log(VERBOSE, msg);
    }

    public static void debug(String msg) {
        log(DEBUG, msg);
    }

    public static void info(String msg) {
        log(INFO, msg);
    }

    public static void warning(String msg) {
        log(WARN, msg);
    }

    public static void error(String msg) {
        log(ERROR, msg);
    }

    private static void log(int level, String msg) {
        LogConfig config = sConfig;
        if (config == null || level < config.getLogLevel()) {
            return;
        }
        String text = msg == null ? "null" : msg;
        if (config.isWithStack()) {
            text = text + "\n\tat " + caller();
        }
        long now = System.currentTimeMillis();
        LogPrinter printer = sPrinter;
        if (printer != null) {
            printer.println(level, config.getTag(), text);
        }
        FileAppender appender = sAppender;
        if (appender != null) {
            appender.append(level, config.getTag(), text, now);
        }
    }

    private static String caller() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            String c = e.getClassName();
            if (!c.equals(XLog.class.getName()) && !c.endsWith(".XLogUtil")) {
                return e.toString();
            }
        }
        return "?";
    }

    /** One-letter level name, as written in the log file. */
    public static String levelName(int level) {
        switch (level) {
            case VERBOSE: return "V";
            case DEBUG: return "D";
            case INFO: return "I";
            case WARN: return "W";
            case ERROR: return "E";
            default: return level < VERBOSE ? "V" : "E";
        }
    }
}
