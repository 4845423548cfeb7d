/*
 * Consumer bound by bindUser to the experience icon, passing one click per second, that opens
 * WebViewActivity titled 经验等级说明 on the html/expHelp page.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;

import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

final class ExpHelpClickListener implements Consumer<Object> {
    final Activity activity;

    ExpHelpClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        WebViewActivity.start(activity, "经验等级说明", "html/expHelp");
    }
}
