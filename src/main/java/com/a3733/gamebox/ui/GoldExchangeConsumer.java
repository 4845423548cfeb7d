/*
 * When the consumer receives any item, it opens the gold exchange web page with the URL from
 * AppSettings. It first requires the mine fragment's login check to pass, and it never reads the
 * item.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.etc.GoldWebViewActivity;

import io.reactivex.functions.Consumer;

class GoldExchangeConsumer implements Consumer<Object> {
    final MainMineFragment mineFragment;

    GoldExchangeConsumer(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!mineFragment.checkLogin(true)) {
            return;
        }

        String url = AppSettings.getInstance().getGoldUrl();
        GoldWebViewActivity.start(mineFragment.context, "金币兑换", url);
    }
}
