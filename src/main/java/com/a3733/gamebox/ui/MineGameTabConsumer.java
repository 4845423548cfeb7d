/*
 * Opens the user's game tab screen from the mine fragment's activity on each emitted event. The
 * navigation runs only if checkLogin(true) returns true; otherwise the event is dropped.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.user.MyGameTabActivity;

import io.reactivex.functions.Consumer;

class MineGameTabConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineGameTabConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        ActivityUtils.startActivity(fragment.activity, MyGameTabActivity.class);
    }
}
