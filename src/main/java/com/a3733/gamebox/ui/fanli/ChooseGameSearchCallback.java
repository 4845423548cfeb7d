/*
 * Handles one page of keyword search results for ChooseGameActivity. Both outcomes clear the
 * activity's searching flag. A list is handed to the adapter, which is told whether this is page
 * 1, and the page counter advances; otherwise the recycler view reports failure.
 */
package com.a3733.gamebox.ui.fanli;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Games that offer rebates and match the keyword, for the game picker.
 */
class ChooseGameSearchCallback extends ApiCallback<JBeanGameList> {

    final ChooseGameActivity activity;

    ChooseGameSearchCallback(ChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        activity.searching = false;
        // A response with no data or no list is reported as failure code -1, and the page stays
        // unchanged.
        List<BeanGame> list = bean.getData() == null ? null : bean.getData().getList();
        if (list == null) {
            activity.recyclerView.onNg(-1, bean.getMsg());
            return;
        }
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        activity.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.searching = false;
        activity.recyclerView.onNg(code, msg);
    }
}
