package com.a3733.gamebox.manager;

import android.content.Context;

import com.a3733.gamebox.helper.PushManager;

/**
 * Switches that decide what the app may start on its own; for now push notifications.
 */
public class LaunchManager {

    private static final LaunchManager INSTANCE = new LaunchManager();

    private LaunchManager() {
    }

    public static LaunchManager getInstance() {
        return INSTANCE;
    }

    public void setNotificationEnabled(Context context, boolean enabled) {
        PushManager.getInstance().setPushEnabled(context, enabled);
    }

    public boolean isNotificationEnabled() {
        return PushManager.getInstance().isPushEnabled();
    }
}
