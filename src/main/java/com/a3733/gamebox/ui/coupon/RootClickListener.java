package com.a3733.gamebox.ui.coupon;

import io.reactivex.functions.Consumer;

/**
 * A tap outside the coupon sheet closes it.
 */
class RootClickListener implements Consumer<Object> {

    final CouponListActivity activity;

    RootClickListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.finish();
    }
}
