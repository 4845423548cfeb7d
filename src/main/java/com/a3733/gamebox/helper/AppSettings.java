/*
 * Gives the app one shared settings store, backed by a private SharedPreferences file that prefs()
 * opens on first use. The context comes from init(), or else from MagicManager, or else from the
 * running Application found by reflection. If none of these gives a context, prefs() throws
 * IllegalStateException. Most setters write with apply(), but the uuid, the API and SDK URLs and
 * the URL flushed by init use commit(), which finishes writing to disk before returning. With no
 * context at all, setAppUrl keeps its value in pendingAppUrl; getAppUrl returns that value and
 * init later stores it.
 */
package com.a3733.gamebox.helper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.melsavio.libraries.magic.MagicManager;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.util.PasswordCodec;

import java.util.UUID;

/**
 * The app's own settings, kept in the SharedPreferences file {@link #PREFS_NAME}: switches from
 * the settings screens, URLs and keys sent by the server, the remembered login and the server
 * the API talks to ({@link #KEY_APP_URL}, empty for the production server).
 * <p>
 * getInstance() works before Application.onCreate has run: the preferences are opened on first
 * use from the context given to init(), or else from the running Application.
 */
public class AppSettings {

    /**
     * Every key below lives in this one file, opened in private mode.
     */
    public static final String PREFS_NAME = "app_settings";

    /** Base URL of the API server; set by the debug screen, read once at startup. */
    public static final String KEY_APP_URL = "app_url";
    /**
     * Written by setSdkUrl with commit(), so it is on disk when that call returns; reads as empty
     * until set.
     */
    public static final String KEY_SDK_URL = "sdk_url";

    /**
     * Holds the install id created by getUuid; the private keys below are read and written only
     * through this class's typed getters and setters.
     */
    private static final String KEY_UUID = "uuid";
    private static final String KEY_WELCOME_COME_IN = "welcome_come_in";
    private static final String KEY_ONLY_WIFI_DOWNLOAD = "only_wifi_download";
    private static final String KEY_AUTO_INSTALL = "auto_install";
    private static final String KEY_AUTO_DEL_APK = "auto_del_apk";
    private static final String KEY_NOTIFICATION_ENABLE = "notification_enable";
    private static final String KEY_NOTIFICATION_SOUND = "notification_sound";
    private static final String KEY_NOTIFICATION_VIBRATE = "notification_vibrate";
    private static final String KEY_NOTIFICATION_DND_ENABLE = "notification_dnd_enable";
    private static final String KEY_NOTIFICATION_DND_START = "notification_dnd_start";
    private static final String KEY_NOTIFICATION_DND_END = "notification_dnd_end";
    private static final String KEY_RSA_PUBLIC_KEY = "rsa_public_key";
    private static final String KEY_PTB_URL = "ptb_url";
    private static final String KEY_PTB_CHARGE_URL = "ptb_charge_url";
    private static final String KEY_GOLD_URL = "gold_url";
    private static final String KEY_VIP_CHARGE_URL = "vip_charge_url";
    private static final String KEY_SVIP_URL = "svip_url";
    private static final String KEY_SVIP_RENEW_URL = "svip_renew_url";
    private static final String KEY_INVITE_MAX_PRIZE = "invite_max_prize";
    private static final String KEY_REBATE_ICON = "rebate_icon";
    private static final String KEY_INDEX_TAB_NAME3 = "index_tab_name3";
    private static final String KEY_DL_CONFIG = "dl_config";
    private static final String KEY_SAVE_PASSWORD = "save_password";
    private static final String KEY_LAST_LOGIN_NAME = "last_login_name";
    private static final String KEY_LAST_LOGIN_PASSWORD = "last_login_password";
    private static final String KEY_COMMENT_ORDER = "comment_order";
    private static final String KEY_SHOW_TRADE_GUIDE = "show_trade_guide";
    private static final String KEY_SHOW_XIAOHAO_TRADE_GUIDE = "show_xiaohao_trade_guide";
    private static final String KEY_SHOW_RECYCLE_GUIDE = "show_recycle_guide";
    private static final String KEY_SHOW_RECYCLE_RECORD_GUIDE = "show_recycle_record_guide";
    private static final String KEY_SHOW_RECYCLE_RECORD_ITEM_GUIDE = "show_recycle_record_item_guide";

    /**
     * Created eagerly with the class, so getInstance() needs no locking; the instance starts with
     * no context and no preferences.
     */
    private static final AppSettings INSTANCE = new AppSettings();

    /**
     * Set by init(), or filled in by hasContext() or prefs() when they find a context; init()
     * stores the application context when one exists.
     */
    private Context context;
    /**
     * Null until the first prefs() call; init() resets it to null when the context changes, so the
     * next access reopens the file from the new context.
     */
    private SharedPreferences prefs;

    /** App URL set while no context was available yet; written to the preferences on init. */
    private String pendingAppUrl;

    private AppSettings() {
    }

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Fixes the context the preferences are opened with. Called first thing at startup.
     */
    public synchronized AppSettings init(Context context) {
        // The new context is compared in its application form (or as given when it has none), so
        // calling init again with an activity of the same app keeps the open preferences. A null
        // context leaves everything as it was.
        if (context != null && this.context != (context.getApplicationContext() != null ? context.getApplicationContext() : context)) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            prefs = null;
        }
        // Stores a URL that setAppUrl held before any context existed. commit() makes it durable
        // at once, and clearing pendingAppUrl afterwards stops getAppUrl from preferring the held
        // copy.
        if (pendingAppUrl != null && this.context != null) {
            prefs().edit().putString(KEY_APP_URL, pendingAppUrl).commit();
            pendingAppUrl = null;
        }
        return this;
    }

    /**
     * Tells setAppUrl whether the preferences could be opened. It looks for a context only when
     * neither a context nor open preferences exist, and it stores what it finds, even null,
     * without opening the file.
     */
    private synchronized boolean hasContext() {
        if (context == null && prefs == null) {
            Context ctx = MagicManager.getInstance().getContext();
            if (ctx == null) {
                ctx = currentApplication();
            }
            context = ctx;
        }
        return context != null;
    }

    /**
     * Opens and caches the preferences, looking for a context in this order: the one from init(),
     * then MagicManager's, then the running Application. It is synchronized, so two threads
     * arriving together open and keep one instance.
     */
    private synchronized SharedPreferences prefs() {
        if (prefs == null) {
            Context ctx = context;
            if (ctx == null) {
                ctx = MagicManager.getInstance().getContext();
            }
            if (ctx == null) {
                ctx = currentApplication();
            }
            if (ctx == null) {
                // Reached only when all three lookups gave null.
                throw new IllegalStateException("AppSettings used before any context is available");
            }
            context = ctx;
            prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * The application context the settings live in (resolved as for the preferences).
     */
    public Context getContext() {
        // Called for its side effect: it resolves and stores the context or throws. The
        // preferences are only ever opened after a context is set, so this never returns null.
        prefs();
        return context;
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every typed getter and setter goes through these helpers, so its first use opens the
     * preferences and can throw when no context exists.
     */
    private String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    private void putString(String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so
        // later reads in this process already see the value.
        prefs().edit().putString(key, value).apply();
    }

    private boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    private void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    // --- device ---------------------------------------------------------------------------

    /**
     * A random id made on first use and kept for the life of the install; sent with every
     * request.
     */
    public synchronized String getUuid() {
        String uuid = getString(KEY_UUID, null);
        // An absent value and an empty one are both treated as missing and replaced. The method is
        // synchronized, so two first calls at the same moment cannot store two different ids.
        if (TextUtils.isEmpty(uuid)) {
            // The dashes are stripped, so the 36-character UUID text becomes 32 hex characters.
            // commit() writes it before returning, so the same id survives an immediate restart.
            uuid = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString(KEY_UUID, uuid).commit();
        }
        return uuid;
    }

    public boolean isWelcomeComeIn() {
        // False until setWelcomeComeIn(true) is stored, so a fresh install reads false.
        return getBoolean(KEY_WELCOME_COME_IN, false);
    }

    public void setWelcomeComeIn(boolean comeIn) {
        putBoolean(KEY_WELCOME_COME_IN, comeIn);
    }

    // --- servers --------------------------------------------------------------------------

    /**
     * The API base URL chosen on the debug screen; empty means the production server.
     */
    public synchronized String getAppUrl() {
        // A URL held by setAppUrl without a context takes precedence, so the caller sees its own
        // setting before init stores it. This branch needs no preferences and cannot throw.
        if (pendingAppUrl != null) {
            return pendingAppUrl;
        }
        return getString(KEY_APP_URL, "");
    }

    /**
     * Written synchronously, so a restart right after sees it. Before any context exists (e.g. a
     * test configuring the server before the Application starts) the value is held and stored at
     * init.
     */
    public synchronized void setAppUrl(String appUrl) {
        // Null is stored as empty, which getAppUrl callers read as the production server.
        String value = appUrl == null ? "" : appUrl;
        if (!hasContext()) {
            pendingAppUrl = value;
            return;
        }
        // Cleared before writing, so an older held value cannot overwrite this one later at init.
        pendingAppUrl = null;
        prefs().edit().putString(KEY_APP_URL, value).commit();
    }

    public String getSdkUrl() {
        return getString(KEY_SDK_URL, "");
    }

    public void setSdkUrl(String sdkUrl) {
        // Null is stored as empty, and commit() makes the write synchronous, like setAppUrl.
        prefs().edit().putString(KEY_SDK_URL, sdkUrl == null ? "" : sdkUrl).commit();
    }

    public String getRsaPublicKey() {
        return getString(KEY_RSA_PUBLIC_KEY, "");
    }

    public void setRsaPublicKey(String rsaPublicKey) {
        // saveConfigs writes the same key, so a later server configuration that carries a key
        // replaces this value, and one without a key keeps it.
        putString(KEY_RSA_PUBLIC_KEY, rsaPublicKey);
    }

    // --- server configuration (index/extra) -------------------------------------------------

    /**
     * Stores the URLs and values of the server configuration; null fields keep what was stored.
     */
    public void saveConfigs(JBeanIndexExtra.ConfigsBean configs) {
        if (configs == null) {
            return;
        }
        // One editor gathers every change and a single apply() publishes them together, so
        // in-memory readers see either the whole configuration or none of it.
        SharedPreferences.Editor editor = prefs().edit();
        putIfPresent(editor, KEY_PTB_URL, configs.getPtbUrl());
        putIfPresent(editor, KEY_PTB_CHARGE_URL, configs.getPtbChargeUrl());
        putIfPresent(editor, KEY_GOLD_URL, configs.getGoldUrl());
        putIfPresent(editor, KEY_VIP_CHARGE_URL, configs.getVipChargeUrl());
        putIfPresent(editor, KEY_SVIP_URL, configs.getSvipUrl());
        putIfPresent(editor, KEY_SVIP_RENEW_URL, configs.getSvipRenewUrl());
        putIfPresent(editor, KEY_INVITE_MAX_PRIZE, configs.getInviteMaxPrize());
        putIfPresent(editor, KEY_REBATE_ICON, configs.getRebateIcon());
        putIfPresent(editor, KEY_INDEX_TAB_NAME3, configs.getIndexTabName3());
        putIfPresent(editor, KEY_RSA_PUBLIC_KEY, configs.getRsaPublicKey());
        // Unlike the string fields, this is written on every save, so each configuration replaces
        // the stored download setting.
        editor.putInt(KEY_DL_CONFIG, configs.getDlConfig());
        editor.apply();
    }

    private static void putIfPresent(SharedPreferences.Editor editor, String key, String value) {
        // A null field is skipped and the earlier value stays; an empty string is still written
        // and replaces it.
        if (value != null) {
            editor.putString(key, value);
        }
    }

    public String getPtbUrl() {
        // Each of these getters returns an empty string until saveConfigs has stored that field.
        return getString(KEY_PTB_URL, "");
    }

    public String getPtbChargeUrl() {
        return getString(KEY_PTB_CHARGE_URL, "");
    }

    public String getGoldUrl() {
        return getString(KEY_GOLD_URL, "");
    }

    public String getVipChargeUrl() {
        return getString(KEY_VIP_CHARGE_URL, "");
    }

    public String getSvipUrl() {
        return getString(KEY_SVIP_URL, "");
    }

    public String getSvipRenewUrl() {
        return getString(KEY_SVIP_RENEW_URL, "");
    }

    public String getInviteMaxPrize() {
        return getString(KEY_INVITE_MAX_PRIZE, "");
    }

    public String getRebateIcon() {
        return getString(KEY_REBATE_ICON, "");
    }

    public String getIndexTabName3() {
        return getString(KEY_INDEX_TAB_NAME3, "");
    }

    public int getDlConfig() {
        // Reads 0 until a configuration has been saved.
        return prefs().getInt(KEY_DL_CONFIG, 0);
    }

    // --- downloads --------------------------------------------------------------------------

    public boolean isOnlyWifiDownload() {
        // Defaults are Wi-Fi-only download off, auto install on and APK deletion off, until the
        // user changes them.
        return getBoolean(KEY_ONLY_WIFI_DOWNLOAD, false);
    }

    public void setOnlyWifiDownload(boolean onlyWifi) {
        putBoolean(KEY_ONLY_WIFI_DOWNLOAD, onlyWifi);
    }

    public boolean isAutoInstall() {
        return getBoolean(KEY_AUTO_INSTALL, true);
    }

    public void setAutoInstall(boolean autoInstall) {
        putBoolean(KEY_AUTO_INSTALL, autoInstall);
    }

    public boolean isAutoDelApk() {
        return getBoolean(KEY_AUTO_DEL_APK, false);
    }

    public void setAutoDelApk(boolean autoDelApk) {
        putBoolean(KEY_AUTO_DEL_APK, autoDelApk);
    }

    // --- notifications ----------------------------------------------------------------------

    public boolean isNotificationEnable() {
        // Notifications, their sound and their vibration default to on; do-not-disturb defaults to
        // off.
        return getBoolean(KEY_NOTIFICATION_ENABLE, true);
    }

    public void setNotificationEnable(boolean enable) {
        putBoolean(KEY_NOTIFICATION_ENABLE, enable);
    }

    public boolean isNotificationSoundEnable() {
        return getBoolean(KEY_NOTIFICATION_SOUND, true);
    }

    public void setNotificationSoundEnable(boolean enable) {
        putBoolean(KEY_NOTIFICATION_SOUND, enable);
    }

    public boolean isNotificationVibrateEnable() {
        return getBoolean(KEY_NOTIFICATION_VIBRATE, true);
    }

    public void setNotificationVibrateEnable(boolean enable) {
        putBoolean(KEY_NOTIFICATION_VIBRATE, enable);
    }

    public boolean isNotificationDndEnable() {
        return getBoolean(KEY_NOTIFICATION_DND_ENABLE, false);
    }

    public void setNotificationDndEnable(boolean enable) {
        putBoolean(KEY_NOTIFICATION_DND_ENABLE, enable);
    }

    /**
     * Do-not-disturb range as "HH:mm"; 22:00 to 08:00 unless changed.
     */
    public String getNotificationDndStart() {
        return getString(KEY_NOTIFICATION_DND_START, "22:00");
    }

    public String getNotificationDndEnd() {
        return getString(KEY_NOTIFICATION_DND_END, "08:00");
    }

    public void setNotificationDndTime(String start, String end) {
        // Both ends go into one edit, so they change together. SharedPreferences removes a key
        // that is put with null, so a null start or end reads back as its default.
        prefs().edit().putString(KEY_NOTIFICATION_DND_START, start)
                .putString(KEY_NOTIFICATION_DND_END, end).apply();
    }

    // --- login ------------------------------------------------------------------------------

    public boolean isSavePasswurd() {
        // True by default, so the password is remembered until the user turns this off.
        return getBoolean(KEY_SAVE_PASSWORD, true);
    }

    public void setSavePasswurd(boolean save) {
        putBoolean(KEY_SAVE_PASSWORD, save);
    }

    public boolean isSavePassword() {
        // isSavePassword, setSavePassword and the Passwurd pair all read and write the same key.
        return isSavePasswurd();
    }

    public void setSavePassword(boolean save) {
        setSavePasswurd(save);
    }

    /**
     * Remembers the last account; a null password clears the stored one. The password is stored
     * encrypted, as the login history stores it.
     */
    public void saveLastLogin(String username, String password) {
        // A null name is stored as empty. The name and the encoded password go into one edit, so
        // they are always replaced together.
        prefs().edit().putString(KEY_LAST_LOGIN_NAME, username == null ? "" : username)
                .putString(KEY_LAST_LOGIN_PASSWORD, PasswordCodec.encode(password)).apply();
    }

    public void setLastLogin(String username, String password) {
        // An alias of saveLastLogin with the same behaviour.
        saveLastLogin(username, password);
    }

    public String getLastLoginName() {
        return getString(KEY_LAST_LOGIN_NAME, "");
    }

    public String getLastLoginPasswurd() {
        return PasswordCodec.decode(getString(KEY_LAST_LOGIN_PASSWORD, ""));
    }

    public String getLastLoginPassword() {
        // An alias of getLastLoginPasswurd.
        return getLastLoginPasswurd();
    }

    // --- misc -------------------------------------------------------------------------------

    /**
     * Sort order of comment replies as sent to the server; "1" (oldest first) unless changed.
     */
    public String getCommentOrder() {
        // The value is passed through exactly as stored; setCommentOrder performs no check on it.
        return getString(KEY_COMMENT_ORDER, "1");
    }

    public void setCommentOrder(String order) {
        putString(KEY_COMMENT_ORDER, order);
    }

    public boolean isShowTradeGuide() {
        // Each guide flag defaults to true, so its guide shows until the matching setter stores
        // false.
        return getBoolean(KEY_SHOW_TRADE_GUIDE, true);
    }

    public void setShowTradeGuide(boolean show) {
        putBoolean(KEY_SHOW_TRADE_GUIDE, show);
    }

    public boolean isShowXiaohaoTradeGuide() {
        return getBoolean(KEY_SHOW_XIAOHAO_TRADE_GUIDE, true);
    }

    public void setShowXiaohaoTradeGuide(boolean show) {
        putBoolean(KEY_SHOW_XIAOHAO_TRADE_GUIDE, show);
    }

    public boolean isShowRecycleGuide() {
        return getBoolean(KEY_SHOW_RECYCLE_GUIDE, true);
    }

    public void setShowRecycleGuide(boolean show) {
        putBoolean(KEY_SHOW_RECYCLE_GUIDE, show);
    }

    public boolean isShowRecycleRecordGuide() {
        return getBoolean(KEY_SHOW_RECYCLE_RECORD_GUIDE, true);
    }

    public void setShowRecycleRecordGuide(boolean show) {
        putBoolean(KEY_SHOW_RECYCLE_RECORD_GUIDE, show);
    }

    public boolean isShowRecycleRecordItemGuide() {
        return getBoolean(KEY_SHOW_RECYCLE_RECORD_ITEM_GUIDE, true);
    }

    public void setShowRecycleRecordItemGuide(boolean show) {
        putBoolean(KEY_SHOW_RECYCLE_RECORD_ITEM_GUIDE, show);
    }
}
