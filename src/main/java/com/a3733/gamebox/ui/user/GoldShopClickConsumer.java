/*
 * Opens the gold exchange web page in GoldWebViewActivity under a fixed heading. The URL is read
 * from AppSettings at click time, so a changed setting applies on the next tap.
 */
package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.ui.etc.GoldWebViewActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens the gold coin exchange page.
 */
class GoldShopClickConsumer implements Consumer<Object> {

    final InviteFriendsActivity activity;

    GoldShopClickConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        GoldWebViewActivity.start(activity, "金币兑换", AppSettings.getInstance().getGoldUrl());
    }
}
