/*
 * Delivers one page of servers to a ServerListFragment. It applies app tags to the page, passes
 * the servers and a first-page flag to the adapter, advances the page counter, and reports whether
 * any servers arrived.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.List;

class ServerListCallback extends ApiCallback<JBeanServerList> {

    final ServerListFragment fragment;
    final int page;

    ServerListCallback(ServerListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanServerList bean) {
        List<BeanServer> servers = bean.getData();
        // Tags are applied to the whole page before the adapter sees it.
        AppTagViewFactory.applyTags(servers);
        fragment.serverAdapter.addItems(servers, page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(servers.size() > 0, bean.getMsg());
    }
}
