package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of the user's installed games known to the server. Page 1 replaces the list; the host's page moves on past the answered page, so a
 * failed page is asked again by the next load-more.
 */
class InstalledGamesCallback extends ApiCallback<JBeanGameList> {

    final InstalledGameListFragment host;
    final int page;

    InstalledGamesCallback(InstalledGameListFragment host, int page) {
        this.host = host;
        this.page = page;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanGameList data) {
        List list = data.getData() == null ? null : data.getData().getList();
        if (list == null) {
            host.recyclerView.onOk(false, data.getMsg());
            return;
        }
        host.gameAdapter.addItems(list, page == 1);
        host.page = page + 1;
        host.recyclerView.onOk(list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        host.recyclerView.onNg(code, msg);
    }
}
