/*
 * Receives one page of the game's news for GameDetailNewsFragment. On success it adds the items to
 * the fragment's adapter and advances its page counter; on failure it passes the error to the
 * list.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;

import java.util.List;

/**
 * One page of the game's news for GameDetailNewsFragment.
 */
class GameNewsListCallback extends ApiCallback<JBeanNewsList> {

    final GameDetailNewsFragment fragment;
    final int page;

    GameNewsListCallback(GameDetailNewsFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanNewsList bean) {
        List<BeanNews> list = bean.getData();
        // The flag is true only for page 1, the request that starts a fresh list.
        fragment.adapter.addItems(list, page == 1);
        fragment.page++;
        // Reports whether this page held any items, together with the server's message.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
