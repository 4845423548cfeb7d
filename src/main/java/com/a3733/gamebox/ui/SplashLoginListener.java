package com.a3733.gamebox.ui;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginListener;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * Opens the pushed URL from the splash deep link once the user has logged in.
 */
class SplashLoginListener implements LoginListener {
    final SplashActivity splashActivity;
    final String url;

    SplashLoginListener(SplashActivity activity, String url) {
        splashActivity = activity;
        this.url = url;
    }

    @Override
    public void onLogin(BeanUser user) {
        // The splash screen is gone by now, so the application context starts the page.
        WebViewActivity.start(splashActivity.getApplication(), "", url);
        // Cleared after the first login, so the URL opens only once.
        UserManager.getInstance().setLoginListener((LoginListener) null);
    }
}
