package com.a3733.gamebox.app;

import com.a3733.gamebox.helper.AppSettings;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric loads this in place of the manifest's {@link App} (its "Test" + name rule): it starts
 * the API server replacement on a loopback port and points the app's own app-URL setting at it,
 * then lets App start as usual.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // ButterKnife drops clicks until a post it queues after each click has run; a test that
        // ends right after a click leaves it pending, so each start begins with clicks enabled.
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppSettings.getInstance().init(this).setAppUrl(ApiServer.start().url());
        super.onCreate();
    }
}
