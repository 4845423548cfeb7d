/*
 * Loads the bargain list of BargainDynamicFragment page by page. Each success adds the items, with
 * page 1 clearing the old ones, and then increments the fragment's page.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

import java.util.List;

/**
 * Fills the bargain (deal) list and moves page on for the next load-more.
 */
class BargainRequestCallback extends ApiCallback<JBeanXiaoHaoTrade> {

    final BargainDynamicFragment fragment;

    BargainRequestCallback(BargainDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade data) {
        if (data.getData() == null) {
            fragment.recyclerView.onNg(-1, data.getMsg());
            return;
        }
        List<BeanXiaoHaoTrade> list = data.getData().getList();
        fragment.adapter.addItems(list, fragment.page == 1);
        fragment.page++;
        // The first onOk argument is true only for a non-null, non-empty list, so an empty last
        // page reports false.
        fragment.recyclerView.onOk(list != null && list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
