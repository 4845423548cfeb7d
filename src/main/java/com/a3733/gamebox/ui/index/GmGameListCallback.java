/*
 * Delivers one page of games to a GMListFragment. It passes whether this is page 1 to the adapter,
 * advances the fragment's page counter, and reports through the list view whether the page was
 * non-empty.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class GmGameListCallback extends ApiCallback<JBeanGameList> {

    final GMListFragment fragment;
    /**
     * The page this request asked for. It is fixed at construction, so it is not affected by the
     * fragment's own counter.
     */
    final int page;

    GmGameListCallback(GMListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> games = bean.getData().getList();
        fragment.adapter.addItems(games, page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(games.size() > 0, bean.getMsg());
    }
}
