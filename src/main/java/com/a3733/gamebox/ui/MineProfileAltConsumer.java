/*
 * Opens the profile screen from the mine fragment's activity on each emitted event. The navigation
 * runs only when checkLogin(true) returns true; otherwise the event is dropped.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

class MineProfileAltConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineProfileAltConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
