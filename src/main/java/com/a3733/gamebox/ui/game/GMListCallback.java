/*
 * Applies one page of GM games to GMListFragment and advances its page counter. It reports more
 * data only when the list is non-null and non-empty.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of GM games for GMListFragment.
 */
class GMListCallback extends ApiCallback<JBeanGameList> {

    final GMListFragment fragment;
    /**
     * The page this request asked for, so the adapter's page-1 flag follows the request and not
     * the fragment's counter at arrival.
     */
    final int page;

    GMListCallback(GMListFragment fragment, int page) {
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
        fragment.gameAdapter.addItems(list, page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
