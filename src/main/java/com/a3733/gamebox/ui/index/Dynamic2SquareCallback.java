/*
 * Feeds one requested page of square posts into the fragment's adapter and advances the fragment's
 * page counter.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeandDynamic;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of posts for Dynamic2SquareFragment.
 */
class Dynamic2SquareCallback extends ApiCallback<JBeandDynamic> {

    final Dynamic2SquareFragment fragment;
    /**
     * The page asked for, fixed at request time, so the adapter is told which page the data
     * belongs to.
     */
    final int page;

    Dynamic2SquareCallback(Dynamic2SquareFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(JBeandDynamic bean) {
        List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = bean.getData().getList();
        // A null list becomes empty, so setData still runs and onOk reports no more data.
        if (list == null) {
            list = new ArrayList<>();
        }
        fragment.adapter.setData(list, page);
        // After page 1 succeeds the counter is 2, the page the next load-more asks for.
        fragment.page++;
        fragment.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }
}
