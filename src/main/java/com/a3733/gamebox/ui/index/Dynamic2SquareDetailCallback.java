/*
 * Puts the fetched post into the detail adapter, which carries it as the list header, and redraws
 * the list.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;

/**
 * Hands the post of Dynamic2SquareDetailActivity to the list header.
 */
class Dynamic2SquareDetailCallback extends ApiCallback<BeanSquareDetailHeads> {

    final Dynamic2SquareDetailActivity activity;

    Dynamic2SquareDetailCallback(Dynamic2SquareDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        // A failed post load is reported on the same list that shows comment failures.
        activity.recyclerView.onNg(errCode, msg);
    }

    @Override
    public void onSuccess(BeanSquareDetailHeads bean) {
        activity.adapter.setData(bean.getData());
        activity.adapter.notifyDataSetChanged();
    }
}
