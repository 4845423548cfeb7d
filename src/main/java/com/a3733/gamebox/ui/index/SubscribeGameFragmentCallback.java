/*
 * Writes one fetched page of reservable games into BtnSubscribeGameFragment's adapter and advances
 * the fragment's page counter.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of games to reserve for BtnSubscribeGameFragment.
 */
class SubscribeGameFragmentCallback extends ApiCallback<JBeanGameList> {

    final BtnSubscribeGameFragment fragment;

    SubscribeGameFragmentCallback(BtnSubscribeGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        // There is no page stored in the callback, so the first-page test reads the fragment's
        // counter at reply time, before the increment below. When that counter is 1, the adapter's
        // items are replaced.
        boolean first = fragment.page == 1;
        List<BeanGame> list = bean.getData().getList();
        fragment.adapter.addItems(list, first);
        fragment.page++;
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
