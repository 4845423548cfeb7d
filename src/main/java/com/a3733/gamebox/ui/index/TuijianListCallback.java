/*
 * Writes one fetched page of recommended games into BtnTuijianActivity. The page given at
 * construction picks the mode: page 1 replaces the adapter's items and later pages append. The
 * activity's counter then advances.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * One page of recommended games for BtnTuijianActivity.
 */
class TuijianListCallback extends ApiCallback<JBeanGameList> {

    final BtnTuijianActivity activity;
    final int page;

    TuijianListCallback(BtnTuijianActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = bean.getData().getList();
        activity.adapter.addItems(list, page == 1);
        activity.page++;
        // Loading more stays offered only while a page comes back non-empty.
        activity.recyclerView.onOk(list != null && list.size() > 0, bean.getMsg());
    }
}
