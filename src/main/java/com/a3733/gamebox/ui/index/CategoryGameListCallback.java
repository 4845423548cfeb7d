/*
 * Handles a page of games for the filters chosen on TabCategoryFragment. Both outcomes clear the
 * fragment's loading flag, so a new request can start. page 1 replaces gameAdapter's items and
 * later pages append. The counter advances on success.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Handles one page of games for the filters chosen on TabCategoryFragment.
 */
class CategoryGameListCallback extends ApiCallback<JBeanGameList> {

    final TabCategoryFragment fragment;
    final int page;

    CategoryGameListCallback(TabCategoryFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        // The flag is cleared on failure too; otherwise the loading flag would stay set after the
        // error.
        fragment.loading = false;
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        fragment.loading = false;
        List<BeanGame> list = bean.getData().getList();
        // A page-1 reply, for example after a filter change, replaces the shown games.
        fragment.gameAdapter.addItems(list, page == 1);
        fragment.page++;
        // A null or empty list reports false to onOk.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
