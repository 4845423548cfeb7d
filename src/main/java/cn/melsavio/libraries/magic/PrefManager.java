/*
 * Wraps one private SharedPreferences file behind a singleton. init must open the file before any
 * getter or setter runs, and each of them goes through prefs(). Writes use apply(), which updates
 * memory at once and writes to disk in the background.
 */
package cn.melsavio.libraries.magic;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent settings of the library, kept in their own SharedPreferences file. Needs
 * MagicManager.init (or init) before use.
 */
public class PrefManager {

    private static final String PREF_NAME = "magic_prefs";
    private static final String KEY_PERMISSION_REQUEST_TIME = "permission_request_time";

    private static final PrefManager INSTANCE = new PrefManager();

    /**
     * Null until init runs, and read only through prefs().
     */
    private SharedPreferences prefs;

    private PrefManager() {
    }

    public static PrefManager getInstance() {
        return INSTANCE;
    }

    /**
     * Uses the application context, so the singleton never holds on to an activity. Calling init
     * again just points at the same named file.
     */
    public PrefManager init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return this;
    }

    /**
     * Every accessor calls this, so use before init fails at once with IllegalStateException
     * instead of a NullPointerException deeper down.
     */
    private SharedPreferences prefs() {
        if (prefs == null) {
            throw new IllegalStateException("PrefManager not initialised: call MagicManager.getInstance().init(application)");
        }
        return prefs;
    }

    /**
     * When the app last asked for runtime permissions (System.currentTimeMillis()), 0 if never.
     */
    public long getPermissionRequestTime() {
        return prefs().getLong(KEY_PERMISSION_REQUEST_TIME, 0L);
    }

    public void setPermissionRequestTime(long time) {
        prefs().edit().putLong(KEY_PERMISSION_REQUEST_TIME, time).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
