/*
 * Opens the platform coin recharge web page once checkLogin(true) returns true.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.etc.PtbWebViewActivity;

import io.reactivex.functions.Consumer;

class MinePtbRechargeConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MinePtbRechargeConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        // The URL is read from AppSettings per event rather than stored in a field, so a changed
        // setting is used on the next tap.
        String url = AppSettings.getInstance().getPtbUrl();
        PtbWebViewActivity.start(fragment.activity, "平台币充值", url);
    }
}
