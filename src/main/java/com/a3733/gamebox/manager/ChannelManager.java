package com.a3733.gamebox.manager;

import android.content.Context;
import android.text.TextUtils;

/**
 * The install's channel as sent to the server, plus the ids derived from it: the channel id
 * (reported to crash statistics) and the agent id (sent to the support pages). The channel can
 * also be a "channel_agentId" pair, as promotion packages are named.
 */
public class ChannelManager {

    private static final ChannelManager INSTANCE = new ChannelManager();

    private String channel = AppConfig.DEFAULT_CHANNEL;
    private String channelId = AppConfig.DEFAULT_CHANNEL;
    private String agentId = "";

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {
        return INSTANCE;
    }

    public ChannelManager init(Context context, AppConfig config) {
        String value = config == null ? null : config.getChannel();
        if (TextUtils.isEmpty(value)) {
            value = AppConfig.DEFAULT_CHANNEL;
        }
        channel = value;
        int sep = value.indexOf('_');
        if (sep > 0) {
            channelId = value.substring(0, sep);
            agentId = value.substring(sep + 1);
        } else {
            channelId = value;
            String metaAgent = context == null ? null : AppConfig.readMetaData(context, "AGENT_ID");
            agentId = metaAgent == null ? "" : metaAgent;
        }
        return this;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAgentId() {
        return agentId;
    }
}
