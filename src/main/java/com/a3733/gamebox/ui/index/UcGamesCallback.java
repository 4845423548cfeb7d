/*
 * Appends one fetched page of UC games to TabUcGameFragment's adapter and advances the fragment's
 * page counter, which is shared with the own-game list.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of UC games appended below the box's own games on TabUcGameFragment.
 */
class UcGamesCallback extends ApiCallback<JBeanGameList> {

    final TabUcGameFragment fragment;

    UcGamesCallback(TabUcGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = bean.getData().getList();
        // The items are always appended, never replaced, so even UC page 1 lands below the own
        // games already in the list.
        fragment.adapter.addItems(list, false);
        fragment.page++;
        // Loading more stops once a UC page comes back null or empty.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
