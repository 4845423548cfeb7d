package com.a3733.gamebox.api;

import android.app.Application;

import com.a3733.gamebox.helper.AnalyticsManager;

/**
 * Starts usage statistics at startup. The channel the statistics are filed under is read by
 * AnalyticsManager from ChannelManager, which is set up before this.
 */
public class StatsManager {

    private static final StatsManager INSTANCE = new StatsManager();

    private String channel;

    private StatsManager() {
    }

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String channel) {
        this.channel = channel;
        AnalyticsManager.getInstance().init(application);
    }

    public String getChannel() {
        return channel;
    }
}
