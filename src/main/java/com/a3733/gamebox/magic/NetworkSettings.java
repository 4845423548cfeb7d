/*
 * Forwards each download, do-not-disturb and remembered-login getter and setter straight to the
 * AppSettings singleton and keeps no state of its own, so a value written here is exactly what
 * AppSettings then reports.
 */
package com.a3733.gamebox.magic;

import com.a3733.gamebox.helper.AppSettings;

/**
 * Download-network, do-not-disturb and remembered-login settings, as the older settings and login
 * screens name them. Stored in AppSettings, so both generations of screens see the same values.
 */
public class NetworkSettings {

    private static final NetworkSettings INSTANCE = new NetworkSettings();

    private NetworkSettings() {
    }

    public static NetworkSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call rather than cached, so each method works on whatever
     * AppSettings.getInstance returns at that moment.
     */
    private static AppSettings settings() {
        return AppSettings.getInstance();
    }

    public boolean isWifiOnlyDownload() {
        return settings().isOnlyWifiDownload();
    }

    public void setWifiOnlyDownload(boolean wifiOnly) {
        settings().setOnlyWifiDownload(wifiOnly);
    }

    /**
     * Reads the same stored switch as isWifiOnlyDownload; setWifiDownloadOnly and
     * setWifiOnlyDownload likewise write one value, so callers may use either name.
     */
    public boolean isWifiDownloadOnly() {
        return settings().isOnlyWifiDownload();
    }

    public void setWifiDownloadOnly(boolean wifiOnly) {
        settings().setOnlyWifiDownload(wifiOnly);
    }

    public boolean isAutoInstall() {
        return settings().isAutoInstall();
    }

    public void setAutoInstall(boolean autoInstall) {
        settings().setAutoInstall(autoInstall);
    }

    public boolean isAutoDeleteApk() {
        return settings().isAutoDelApk();
    }

    public void setAutoDeleteApk(boolean autoDelete) {
        settings().setAutoDelApk(autoDelete);
    }

    public boolean isDndEnabled() {
        return settings().isNotificationDndEnable();
    }

    public void setDndEnabled(boolean enabled) {
        settings().setNotificationDndEnable(enabled);
    }

    /**
     * Start and end of the quiet period can only be read here; their text is passed on as
     * AppSettings holds it.
     */
    public String getDndStart() {
        return settings().getNotificationDndStart();
    }

    public String getDndEnd() {
        return settings().getNotificationDndEnd();
    }

    public String getUsername() {
        return settings().getLastLoginName();
    }

    public String getPassword() {
        return settings().getLastLoginPasswurd();
    }

    /**
     * Replaces only the remembered password (null forgets it), keeping the username.
     */
    public void setPassword(String password) {
        // The current username is read first and written back together with the new password in
        // one saveLastLogin call.
        settings().saveLastLogin(getUsername(), password);
    }

    public boolean isSavePassword() {
        return settings().isSavePasswurd();
    }

    public void setSavePassword(boolean save) {
        settings().setSavePasswurd(save);
    }
}
