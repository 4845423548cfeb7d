/*
 * Sends a click to one of two screens depending on login state. A logged-in user opens the fanli
 * main screen, and anyone else is routed to the login screen.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;

class MineFanliClickListener implements View.OnClickListener {
    final MainActivity activity;

    MineFanliClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Login state is read at click time, not when the listener is built, so logging in later
        // changes where the next tap goes.
        Class<?> targetActivity = UserManager.getInstance().isLoggedIn()
                ? FanliMainActivity.class : LoginActivity.class;
        ActivityUtils.startActivity(activity.context, targetActivity);
    }
}
