/*
 * Puts one page of the fragment's coupon request into its adapter and list view, and moves
 * fragment.page on after each page that arrives so the next request asks for the following one.
 */
package com.a3733.gamebox.ui.coupon;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanCouponList;

import java.util.List;

/**
 * One page of the user's coupons of the fragment's tab (usable, expired, used).
 */
class CouponCallback extends ApiCallback<JBeanCouponList> {

    final CouponFragment fragment;

    CouponCallback(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(JBeanCouponList data) {
        List list = data.getData() == null ? null : data.getData().getList();
        if (list == null) {
            fragment.recyclerView.onOk(false, data.getMsg());
            return;
        }
        // The flag is true only while page is still 1, so the first page is treated apart from
        // later ones; page then advances, e.g. 1 to 2.
        fragment.adapter.addItems(list, fragment.page == 1);
        fragment.page++;
        fragment.recyclerView.onOk(list.size() > 0, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
