package com.a3733.gamebox.app;

/**
 * App key of the usage-statistics service.
 */
public final class ThirdPartyKeys {

    private static final String UMENG_APP_KEY = "gamebox-umeng";

    private ThirdPartyKeys() {
    }

    public static String getAppKey() {
        return UMENG_APP_KEY;
    }
}
