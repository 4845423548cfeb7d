/*
 * Hosts the user's coupons in three tabs and then clears UserManager's new-coupon flag once the
 * screen is created.
 */
package com.a3733.gamebox.ui.coupon;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseTabActivity;

/**
 * 我的代金券
 */
public class MyCouponActivity extends BaseTabActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_tablayout_viewpager;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("代金券");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tab order differs from the type values: usable is 0, used is 2 and expired is 1,
        // matching CouponFragment's messages. setupTabs runs only after all three pages are added.
        pagerAdapter.addItem(CouponFragment.newInstance(0), "可使用");
        pagerAdapter.addItem(CouponFragment.newInstance(2), "已使用");
        pagerAdapter.addItem(CouponFragment.newInstance(1), "已过期");
        setupTabs();

        UserManager.getInstance().setHasNewCoupon(false);
    }

}
