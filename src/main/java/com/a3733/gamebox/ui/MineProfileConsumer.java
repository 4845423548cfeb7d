/*
 * Opens the user's profile screen from the mine fragment, gated by checkLogin(true). Without a
 * login, the event ends with no screen started, and the event's value is never used.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

class MineProfileConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineProfileConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        ActivityUtils.startActivity(fragment.mActivity, MyProfileActivity.class);
    }
}
