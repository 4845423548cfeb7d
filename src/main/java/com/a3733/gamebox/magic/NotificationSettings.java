/*
 * Reads the push, sound and vibration switches from AppSettings; sound and vibration are written
 * back there, while the push switch is written through PushManager.
 */
package com.a3733.gamebox.magic;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.PushManager;

/**
 * Switches of the notification settings screen: push on/off (which also turns the push service
 * on or off), sound and vibration.
 */
public class NotificationSettings {

    private static final NotificationSettings INSTANCE = new NotificationSettings();

    private NotificationSettings() {
    }

    public static NotificationSettings getInstance() {
        return INSTANCE;
    }

    public boolean isNotificationEnabled() {
        return AppSettings.getInstance().isNotificationEnable();
    }

    /**
     * Goes through PushManager instead of AppSettings, using its overload without a Context, so
     * the push service is switched along with the flag.
     */
    public void setNotificationEnabled(boolean enabled) {
        PushManager.getInstance().setPushEnabled(enabled);
    }

    public boolean isSoundEnabled() {
        return AppSettings.getInstance().isNotificationSoundEnable();
    }

    public void setSoundEnabled(boolean enabled) {
        AppSettings.getInstance().setNotificationSoundEnable(enabled);
    }

    public boolean isVibrateEnabled() {
        return AppSettings.getInstance().isNotificationVibrateEnable();
    }

    public void setVibrateEnabled(boolean enabled) {
        AppSettings.getInstance().setNotificationVibrateEnable(enabled);
    }
}
