/*
 * Delivers one page of ranked games to a RankListFragment. On the first page it also sets the
 * adapter's top mode and background image. It then adds the games, advances the page counter, and
 * reports whether the page held any games.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class RankListCallback extends ApiCallback<JBeanGameList> {

    final RankListFragment fragment;
    final int page;

    RankListCallback(RankListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        JBeanGameList.DataBean dataBean = bean.getData();
        List<BeanGame> beanGames = dataBean.getList();
        // Top mode and background image are read from the first page only. Later pages leave the
        // values that page 1 set.
        if (page == 1) {
            fragment.rankAdapter.setTopMode(dataBean.isTopMode());
            fragment.rankAdapter.setTopBgImg(dataBean.getBgImg());
        }
        fragment.rankAdapter.addItems(beanGames, page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(beanGames.size() > 0, bean.getMsg());
    }

}
