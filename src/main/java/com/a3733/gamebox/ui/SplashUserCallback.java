/*
 * One-shot login listener: on login it opens the stored URL in a web view from the application
 * context. It then clears itself from UserManager so later logins do not open it again.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginListener;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class SplashUserCallback implements LoginListener {
    final SplashActivity splashActivity;
    final String url;

    SplashUserCallback(SplashActivity activity, String s) {
        splashActivity = activity;
        url = s;
    }

    @Override
    public void onLogin(BeanUser user) {
        WebViewActivity.start(splashActivity.getApplication(), "", url);
        UserManager.getInstance().setLoginListener((LoginListener) null);
    }
}
