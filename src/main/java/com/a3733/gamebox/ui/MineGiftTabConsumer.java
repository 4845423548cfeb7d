/*
 * Opens the user's gift tab screen from the mine fragment's activity on each emitted event. The
 * navigation runs only if checkLogin(true) returns true; otherwise nothing happens.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.user.MyGiftTabActivity;

import io.reactivex.functions.Consumer;

class MineGiftTabConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineGiftTabConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        ActivityUtils.startActivity(fragment.activity, MyGiftTabActivity.class);
    }
}
