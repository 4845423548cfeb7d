/*
 * Consumer bound by bindUser to the wealth icon, passing one click per second, that opens
 * WebViewActivity titled 财富等级说明 on the html/payHelp page.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

final class PayHelpClickListener implements Consumer<Object> {
    final Activity activity;

    PayHelpClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        WebViewActivity.start(activity, "财富等级说明", "html/payHelp");
    }
}
