package cn.melsavio.libraries.http;

/**
 * Base url of the library's HTTP requests; switched at run time from the debug screen.
 */
public class HttpConfig {

    private static String baseUrl;

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
