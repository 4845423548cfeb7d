/*
 * init builds a User-Agent and a header map from the version code, the ChannelManager channel, the
 * device and the AppSettings uuid, and the getters serve them afterwards. ChannelManager should be
 * initialised first, or its default channel goes into both.
 */
package com.a3733.gamebox.manager;

import android.content.Context;
import android.os.Build;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.helper.AppSettings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request identity shared by everything that talks HTTP outside GameBoxApi (downloads, web
 * pages): a User-Agent naming the app and the same device fields the API sends.
 */
public class HttpConfigManager {

    private static final HttpConfigManager INSTANCE = new HttpConfigManager();

    /**
     * Empty until init runs, as is the header map.
     */
    private String userAgent = "";
    private final Map<String, String> commonHeaders = new LinkedHashMap<>();

    private HttpConfigManager() {
    }

    public static HttpConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        int versionCode = PackageUtils.getVersionCode(context);
        String channel = ChannelManager.getInstance().getChannel();
        // For example, version code 120, Android 9, model X1 and channel gamebox give "GameBox/120
        // (Android 9; X1; gamebox)".
        userAgent = "GameBox/" + versionCode + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MODEL + "; " + channel + ")";
        // Cleared first so a second init replaces the entries; LinkedHashMap keeps them in the
        // order put.
        commonHeaders.clear();
        commonHeaders.put("versionCode", String.valueOf(versionCode));
        commonHeaders.put("channel", channel);
        commonHeaders.put("uuid", AppSettings.getInstance().getUuid());
        commonHeaders.put("User-Agent", userAgent);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Map<String, String> getCommonHeaders() {
        // Returns a copy, so callers may add headers without touching the shared map.
        return new LinkedHashMap<>(commonHeaders);
    }
}
