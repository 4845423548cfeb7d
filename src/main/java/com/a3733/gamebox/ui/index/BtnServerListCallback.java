/*
 * Handles one page of servers for BtnServerListFragment. Unlike the game lists, the reply's data
 * is the list itself. page 1 replaces the adapter's items and later pages append. The counter
 * advances on success, and errors go to onNg.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanServerList;

import java.util.List;

/**
 * One page of servers for BtnServerListFragment.
 */
class BtnServerListCallback extends ApiCallback<JBeanServerList> {

    final BtnServerListFragment fragment;
    final int page;

    BtnServerListCallback(BtnServerListFragment fragment, int page) {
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
        // Page 1 replaces the shown servers; any other page appends to them.
        fragment.adapter.addItems(list, page == 1);
        fragment.page++;
        // An empty or null page gives false to onOk.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
