package com.a3733.gamebox.api;

import android.text.TextUtils;

/**
 * Base URLs and the web pages the app opens. Pages live under the API server, so they follow it
 * when the debug screen (or a test) points the app at another server.
 */
public class ApiUrls {

    /**
     * The production API server, used when no app URL has been stored in AppSettings.
     */
    public static final String DEFAULT_BASE_URL = "http://api2.box.example/";

    /**
     * Base URL of the game SDK server; empty means the SDK uses its own default. Set by the debug
     * screen and at startup from AppSettings.
     */
    public static String sdkBaseUrl = "";

    private ApiUrls() {
    }

    /**
     * The API base URL now in use, always ending with a slash.
     */
    public static String getBaseUrl() {
        String baseUrl = GameBoxApi.getInstance().getBaseUrl();
        return TextUtils.isEmpty(baseUrl) ? DEFAULT_BASE_URL : baseUrl;
    }

    private static String page(String path) {
        return getBaseUrl() + path;
    }

    public static String getServiceCenterUrl() {
        return page("h5/kefu/index");
    }

    public static String getWebUrl() {
        return page("h5/gold/share");
    }

    public static String getFeedbackUrl() {
        return page("h5/feedback/index");
    }

    public static String getFanliGuideUrl() {
        return page("h5/rebate/guide");
    }

    public static String getTradeNoticeUrl() {
        return page("h5/trade/notice");
    }

    public static String getZhuanyouExplainUrl() {
        return page("h5/zhuanyou/explain");
    }

    public static String reportUrl() {
        return page("h5/comment/report");
    }

    public static String commentRuleUrl() {
        return page("h5/comment/rule");
    }
}
