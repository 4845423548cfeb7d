/*
 * Handles one page of a ranking for BtnRankListFragment. page 1 replaces the adapter's items and
 * later pages append. The fragment's page counter moves on only after a success. Failures go to
 * the recycler view's onNg.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of a ranking for BtnRankListFragment.
 */
class BtnRankListCallback extends ApiCallback<JBeanGameList> {

    final BtnRankListFragment fragment;
    final int page;

    BtnRankListCallback(BtnRankListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = bean.getData().getList();
        // page is fixed when the callback is made, so a reply for page 1 resets the list even if
        // it arrives late.
        fragment.adapter.addItems(list, page == 1);
        fragment.page++;
        // A null or empty list tells onOk that nothing was added.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
