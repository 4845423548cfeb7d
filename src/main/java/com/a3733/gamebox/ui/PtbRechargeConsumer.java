/*
 * Starts PtbWebViewActivity with a fixed title and the URL from AppSettings.getPtbUrl, only after
 * the mine fragment's checkLogin(true) passes; the emitted item is ignored.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.etc.PtbWebViewActivity;

import io.reactivex.functions.Consumer;

class PtbRechargeConsumer implements Consumer<Object> {
    final MainMineFragment mineFragment;

    PtbRechargeConsumer(MainMineFragment fragment) {
        mineFragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!mineFragment.checkLogin(true)) {
            return;
        }

        String url = AppSettings.getInstance().getPtbUrl();
        PtbWebViewActivity.start(mineFragment.context, "平台币充值", url);
    }
}
