/*
 * Leaves the welcome flow on any click: it records in AppSettings that the welcome was seen,
 * applies the fade transition, starts MainActivity and finishes. Unlike
 * WelcomeLastPageClickListener, it does not check the current page.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;

import cn.melsavio.libraries.util.ActivityUtils;

class WelcomeStartClickListener implements View.OnClickListener {
    final WelcomeActivity welcomeActivity;

    WelcomeStartClickListener(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.getInstance().setWelcomeComeIn(true);
        welcomeActivity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
        ActivityUtils.startActivity(welcomeActivity.context, MainActivity.class);
        welcomeActivity.finish();
    }
}
