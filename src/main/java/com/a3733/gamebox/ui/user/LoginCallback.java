package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginListener;

/**
 * Logged in with username and password: the login screen closes.
 */
class LoginCallback implements LoginListener {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(BeanUser user) {
        activity.finish();
    }
}
