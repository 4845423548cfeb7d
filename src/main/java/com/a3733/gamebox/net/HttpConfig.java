package com.a3733.gamebox.net;

import com.a3733.gamebox.api.ApiUrls;

/**
 * Holds the API base URL now in use, for screens that only need to read it (for example to mark a
 * non-production server). GameBoxApi keeps it in step whenever its base URL changes.
 */
public class HttpConfig {

    public static String baseUrl = ApiUrls.DEFAULT_BASE_URL;

    private HttpConfig() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
