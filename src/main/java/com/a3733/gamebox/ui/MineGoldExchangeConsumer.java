/*
 * Opens the gold exchange web page once checkLogin(true) returns true. The page address is read
 * from AppSettings on every event, so a changed setting is used on the next tap.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.etc.GoldWebViewActivity;

import io.reactivex.functions.Consumer;

class MineGoldExchangeConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineGoldExchangeConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        GoldWebViewActivity.start(fragment.activity, "金币兑换", AppSettings.getInstance().getGoldUrl());
    }
}
