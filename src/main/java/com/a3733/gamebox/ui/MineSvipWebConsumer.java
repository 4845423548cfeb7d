/*
 * Opens the super member web page once checkLogin(true) returns true. The address shown depends on
 * the current user's status.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class MineSvipWebConsumer implements Consumer<Object> {
    final MainMineFragment fragment;

    MineSvipWebConsumer(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true))
            return;
        // Both URLs are read first, then getIsSvip picks one: true gives the renewal address, and
        // false gives the member charge address.
        String url = AppSettings.getInstance().getVipChargeUrl();
        String svipUrl = AppSettings.getInstance().getSvipRenewUrl();
        WebViewActivity.start(fragment.activity, "超级会员",
                UserManager.getInstance().getCurrentUser().getIsSvip() ? svipUrl : url);
    }
}
