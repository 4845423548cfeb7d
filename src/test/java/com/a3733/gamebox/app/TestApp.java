package com.a3733.gamebox.app;

import com.a3733.gamebox.helper.AppSettings;

import apiserver.ApiServer;

/**
 * Robolectric loads this in place of the manifest's {@link App} (its "Test" + name rule): it starts
 * the API server replacement on a loopback port and points the app's own app-URL setting at it,
 * then lets App start as usual.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        AppSettings.getInstance().init(this).setAppUrl(ApiServer.start().url());
        super.onCreate();
    }
}
