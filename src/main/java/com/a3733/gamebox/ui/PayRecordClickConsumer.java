/*
 * On any emitted item, opens the payment record list screen. If the mine fragment's
 * checkLogin(true) fails, it returns early without navigating, and the item value is never read.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.user.PayRecordListActivity;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ActivityUtils;

class PayRecordClickConsumer implements Consumer<Object> {
    final MainMineFragment mineFragment;

    PayRecordClickConsumer(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!mineFragment.checkLogin(true)) return;
        ActivityUtils.startActivity(mineFragment.context, PayRecordListActivity.class);
    }
}
