package com.a3733.gamebox.widget;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;

import java.util.List;

/**
 * Server list of the game detail: keeps the few servers around the next opening and shows them;
 * on failure the card is hidden.
 */
class ServerRequestCallback extends ApiCallback<JBeanServerList> {

    final GameDetailKaifuLayout layout;

    ServerRequestCallback(GameDetailKaifuLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onSuccess(JBeanServerList data) {
        List<BeanServer> servers = data.getData();
        layout.keepNearbyServers(servers);
        layout.init(servers);
    }

    @Override
    public void onError(int err, String msg) {
        layout.setVisibility(View.GONE);
    }
}
