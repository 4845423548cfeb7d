/*
 * Opens the wealth-level help page in a web view under a Chinese title, once checkLogin(true)
 * succeeds. Otherwise the event is ignored.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class MineWealthHelpConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineWealthHelpConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) {
            return;
        }

        WebViewActivity.start(fragment.mActivity, "财富等级说明", "api/html/payHelp");
    }
}
