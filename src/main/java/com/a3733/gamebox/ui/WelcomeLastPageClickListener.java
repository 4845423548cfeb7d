/*
 * Acts only when the welcome pager is on page 2, where WelcomePageChangeListener hides the
 * indicator. It then records the welcome flow as seen, sets the fade transition, opens
 * MainActivity and finishes. Clicks on any other page do nothing.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;

import cn.melsavio.libraries.util.ActivityUtils;

class WelcomeLastPageClickListener implements View.OnClickListener {
    final WelcomeActivity welcomeActivity;

    WelcomeLastPageClickListener(WelcomeActivity activity) {
        welcomeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        int curPage = welcomeActivity.viewPager.getCurrentItem();
        if (curPage == 2) {
            AppSettings.getInstance().setWelcomeComeIn(true);
            welcomeActivity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
            ActivityUtils.startActivity(welcomeActivity.context, MainActivity.class);
            welcomeActivity.finish();
        }
    }
}
