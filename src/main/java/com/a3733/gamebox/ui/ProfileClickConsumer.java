/*
 * Opens MyProfileActivity from the mine fragment whenever an item arrives, stopping early without
 * navigation if checkLogin(true) returns false.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ActivityUtils;

class ProfileClickConsumer implements Consumer<Object> {
    final MainMineFragment mineFragment;

    ProfileClickConsumer(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!mineFragment.checkLogin(true)) return;
        ActivityUtils.startActivity(mineFragment.context, MyProfileActivity.class);
    }
}
