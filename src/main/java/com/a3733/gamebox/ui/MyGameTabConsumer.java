/*
 * Click consumer that opens the my-games tab screen only when checkLogin(true) passes; otherwise
 * it returns without navigating.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.ui.user.MyGameTabActivity;

import io.reactivex.functions.Consumer;

class MyGameTabConsumer implements Consumer<Object> {

    final MainMineFragment fragment;

    MyGameTabConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) return;
        ActivityUtils.startActivity(fragment.activity, MyGameTabActivity.class);
    }
}
