/*
 * Closes the coupon list screen whenever the consumer receives a click event; the emitted object
 * itself is ignored.
 */
package com.a3733.gamebox.ui.coupon;

import io.reactivex.functions.Consumer;

/**
 * Close button of the coupon sheet.
 */
class CloseClickListener implements Consumer<Object> {

    final CouponListActivity activity;

    CloseClickListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.finish();
    }
}
