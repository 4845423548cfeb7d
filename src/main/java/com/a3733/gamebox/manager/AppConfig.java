package com.a3733.gamebox.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.helper.AppSettings;

/**
 * Build-time facts of this install: the distribution channel (from the manifest's
 * UMENG_CHANNEL meta-data) and whether the app is a debuggable build. Initialised first at
 * startup, since nearly everything else is set up with the channel.
 */
public class AppConfig {

    /** Channel used when the manifest carries none. */
    public static final String DEFAULT_CHANNEL = "gamebox";

    private static final AppConfig INSTANCE = new AppConfig();

    /**
     * The API base URL now in use; kept in step by GameBoxApi and the debug screen.
     */
    public static String baseUrl = ApiUrls.DEFAULT_BASE_URL;

    private Context context;
    private String channel = DEFAULT_CHANNEL;
    private boolean debug;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public AppConfig init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppSettings.getInstance().init(this.context);

        ApplicationInfo appInfo = this.context.getApplicationInfo();
        debug = appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        String metaChannel = readMetaData(this.context, "UMENG_CHANNEL");
        if (!TextUtils.isEmpty(metaChannel)) {
            channel = metaChannel;
        }
        return this;
    }

    /**
     * A meta-data value of the application as text (numbers included), or null.
     */
    static String readMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(key)) {
                Object value = metaData.get(key);
                return value == null ? null : String.valueOf(value).trim();
            }
        } catch (Exception e) {
            // No meta-data: the caller's default applies.
        }
        return null;
    }

    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }
}
