/*
 * Opens a web page with the experience-level help under a Chinese title, but only after
 * checkLogin(true) passes. If it returns false, nothing is opened.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class MineExpHelpConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineExpHelpConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) {
            return;
        }

        WebViewActivity.start(fragment.mActivity, "经验等级说明", "api/html/expHelp");
    }
}
