/*
 * Once checkLogin(true) returns true, opens a web view titled with the wealth level help text. It
 * passes the relative path html/payHelp, not a full address.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class MinePayHelpConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MinePayHelpConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        WebViewActivity.start(fragment.activity, "财富等级说明", "html/payHelp");
    }
}
