/*
 * Delivers one page of games to a BtnSpeedupGameListFragment. It passes whether this is page 1 to
 * the adapter, advances the fragment's page counter, and reports through the list view whether the
 * page held any games.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class SpeedupGameListCallback extends ApiCallback<JBeanGameList> {

    final BtnSpeedupGameListFragment fragment;
    /**
     * The page this request asked for, fixed at construction and compared with 1 to mark the first
     * page.
     */
    final int page;

    SpeedupGameListCallback(BtnSpeedupGameListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> beans = bean.getData().getList();
        fragment.adapter.addItems(beans, page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(beans.size() > 0, bean.getMsg());
    }
}
