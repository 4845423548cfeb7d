package com.a3733.gamebox.app;

/**
 * Keys of the crash-report service. They are public ids, not secrets; each install reports under
 * the app's own id.
 */
public final class AppKeys {

    private static final String BUGLY_APP_ID = "gamebox-bugly";

    private AppKeys() {
    }

    public static String getBuglyAppId() {
        return BUGLY_APP_ID;
    }
}
