/*
 * Does the same as PtbRechargeConsumer step for step: after checkLogin(true) passes, it starts
 * PtbWebViewActivity with the same title and the URL from getPtbUrl.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.etc.PtbWebViewActivity;

import io.reactivex.functions.Consumer;

class PtbRechargeSecondConsumer implements Consumer<Object> {
    final MainMineFragment mineFragment;

    PtbRechargeSecondConsumer(MainMineFragment fragment) {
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
