package com.a3733.gamebox.magic;

import android.content.Context;
import android.content.SharedPreferences;

import com.a3733.gamebox.helper.AppSettings;

/**
 * Server-provided labels for accelerated ("speed-up") games: the tag shown on list items and the
 * title of the discount line. Empty until set from the server configuration.
 */
public class ConfigsMagic {

    private static final String PREFS_NAME = "magic_configs";
    private static final String KEY_ACCELERATE_TAG = "accelerate_tag";
    private static final String KEY_ACCELERATE_TITLE = "accelerate_title";

    private static final ConfigsMagic INSTANCE = new ConfigsMagic();

    private ConfigsMagic() {
    }

    public static ConfigsMagic getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppSettings.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getAccelerateTag() {
        return prefs().getString(KEY_ACCELERATE_TAG, "");
    }

    public String getAccelerateTitle() {
        return prefs().getString(KEY_ACCELERATE_TITLE, "");
    }

    public void setAccelerate(String tag, String title) {
        prefs().edit().putString(KEY_ACCELERATE_TAG, tag == null ? "" : tag)
                .putString(KEY_ACCELERATE_TITLE, title == null ? "" : title).apply();
    }
}
