/*
 * Receives one page of the game's servers for GameDetailServerFragment. On success it adds them to
 * serverAdapter and advances the fragment's page; on failure it forwards the error to the list.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;

import java.util.List;

/**
 * One page of the game's servers for GameDetailServerFragment.
 */
class ServerLoadCallback extends ApiCallback<JBeanServerList> {

    final GameDetailServerFragment fragment;
    final int page;

    ServerLoadCallback(GameDetailServerFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanServerList bean) {
        List<BeanServer> list = bean.getData();
        // The flag is true only for the first page.
        fragment.serverAdapter.addItems(list, page == 1);
        fragment.page++;
        // A null or empty page reports that no servers came.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
