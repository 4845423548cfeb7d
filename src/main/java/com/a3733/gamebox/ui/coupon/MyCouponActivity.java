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
    protected int getLayout() {
        return R.layout.layout_tablayout_viewpager;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("代金券");
        super.initToolbar(toolbar);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabAdapter.addItem(CouponFragment.newInstance(0), "可使用");
        tabAdapter.addItem(CouponFragment.newInstance(2), "已使用");
        tabAdapter.addItem(CouponFragment.newInstance(1), "已过期");
        initTabs();

        UserManager.getInstance().setHasNewCoupon(false);
    }

}
