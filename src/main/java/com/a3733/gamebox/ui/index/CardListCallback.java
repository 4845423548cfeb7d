/*
 * Handles one page of gift cards for BtnCardListFragment. The list sits inside the reply's data.
 * page 1 replaces the adapter's items and later pages append. The fragment's counter advances on
 * success, and errors go to onNg.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;

import java.util.List;

/**
 * One page of gift cards for BtnCardListFragment.
 */
class CardListCallback extends ApiCallback<JBeanCardList> {

    final BtnCardListFragment fragment;
    final int page;

    CardListCallback(BtnCardListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanCardList bean) {
        List<BeanCard> list = bean.getData().getList();
        // A page-1 reply replaces the cards, for example after CardListEventConsumer triggers a
        // refresh.
        fragment.adapter.addItems(list, page == 1);
        fragment.page++;
        // onOk receives false when the page is null or empty.
        fragment.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
