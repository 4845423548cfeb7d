/*
 * Opens the debug screen from the mine fragment's activity each time an event arrives, ignoring
 * the event's value and with no login check.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.etc.DebugActivity;

import io.reactivex.functions.Consumer;

class MineDebugConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineDebugConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        ActivityUtils.startActivity(fragment.mActivity, DebugActivity.class);
    }
}
