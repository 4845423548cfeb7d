package cn.melsavio.libraries;

/**
 * Library-wide settings, set once by the application at start-up before any screen opens.
 */
public class LibConfig {

    /**
     * Turns on debug logging in LogUtil and the other library helpers.
     */
    private static boolean debug;
    /**
     * The app's web domain, without scheme, e.g. "example.com".
     */
    private static String domain;
    /**
     * Whether the night theme is active; screens read it to pick light or dark status bar icons.
     */
    public static boolean nightMode;

    public static void setDebug(boolean debug) {
        LibConfig.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDomain(String domain) {
        LibConfig.domain = domain;
    }

    public static String getDomain() {
        return domain;
    }

    public static void setNightMode(boolean nightMode) {
        LibConfig.nightMode = nightMode;
    }
}
