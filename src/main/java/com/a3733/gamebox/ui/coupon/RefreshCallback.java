/*
 * Loads the whole coupon list in one request. The answer always goes in with the flag true, and
 * the list view is always told false, unlike the paged callback, which passes whether the page had
 * items.
 */
package com.a3733.gamebox.ui.coupon;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanCouponList;

import java.util.List;

/**
 * The coupons of the game, all on one page.
 */
class RefreshCallback extends ApiCallback<JBeanCouponList> {

    final CouponListActivity activity;

    RefreshCallback(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanCouponList data) {
        // A missing data block or list still ends the load, showing the server's message.
        List list = data.getData() == null ? null : data.getData().getList();
        if (list == null) {
            activity.recyclerView.onOk(false, data.getMsg());
            return;
        }
        activity.adapter.addItems(list, true);
        activity.recyclerView.onOk(false, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
