/*
 * Opens the payment record list from the mine fragment's activity on each emitted event. The
 * navigation runs only when checkLogin(true) returns true; otherwise the event is dropped.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.user.PayRecordListActivity;

import io.reactivex.functions.Consumer;

class MinePayRecordConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MinePayRecordConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        ActivityUtils.startActivity(fragment.activity, PayRecordListActivity.class);
    }
}
