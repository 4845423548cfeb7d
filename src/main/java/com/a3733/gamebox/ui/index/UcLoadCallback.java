package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of the box's own online games for TabUcGameFragment. When they run out, the list goes
 * on with the UC game list.
 */
class UcLoadCallback extends ApiCallback<JBeanGameList> {

    final TabUcGameFragment fragment;
    final int page;

    UcLoadCallback(TabUcGameFragment fragment, int page) {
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
        fragment.adapter.addItems(list, page == 1);
        if (list != null && !list.isEmpty()) {
            fragment.page++;
            fragment.recyclerView.onOk(true, bean.getMsg());
            return;
        }
        // Own list exhausted: continue with the UC games from their first page.
        fragment.useUcList = true;
        fragment.page = 1;
        fragment.loadUcPage(fragment.page);
    }
}
