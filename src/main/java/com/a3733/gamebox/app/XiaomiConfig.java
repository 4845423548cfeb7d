package com.a3733.gamebox.app;

/**
 * Registration ids of the app on the Xiaomi push service.
 */
public final class XiaomiConfig {

    private static final String XIAOMI_APP_ID = "gamebox-mipush-id";
    private static final String XIAOMI_APP_KEY = "gamebox-mipush-key";

    private XiaomiConfig() {
    }

    public static String getXiaomiAppId() {
        return XIAOMI_APP_ID;
    }

    public static String getXiaomiAppKey() {
        return XIAOMI_APP_KEY;
    }
}
