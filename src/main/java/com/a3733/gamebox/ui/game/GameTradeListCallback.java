/*
 * Receives one page of the game's trades for GameDetailTradeFragment. On success it adds them to
 * the adapter and bumps the fragment's page; on failure it hands the error to the list.
 */
package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

import java.util.List;

/**
 * One page of the game's trades for GameDetailTradeFragment.
 */
class GameTradeListCallback extends ApiCallback<JBeanXiaoHaoTrade> {

    final GameDetailTradeFragment fragment;
    final int page;

    GameTradeListCallback(GameDetailTradeFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade bean) {
        // A missing data object is treated like an empty page instead of being read through.
        List<BeanXiaoHaoTrade> list = bean.getData() == null ? null : bean.getData().getList();
        // The flag is true only for the first page.
        fragment.adapter.addItems(list, page == 1);
        fragment.page++;
        // A null or empty page reports that no items came.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
