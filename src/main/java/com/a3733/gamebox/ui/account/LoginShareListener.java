/*
 * Receives results from the ShareSDK login flow by returning fixed answers to both callbacks.
 */
package com.a3733.gamebox.ui.account;

import cn.sharesdk.login.OnLoginListener;
import cn.sharesdk.login.UserInfo;

import java.util.HashMap;

class LoginShareListener implements OnLoginListener {

    final LoginActivity activity;

    LoginShareListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onRegister(UserInfo info) {
        // Registration always answers `true`, whatever the user info holds.
        return true;
    }

    @Override
    public boolean onLogin(String platName, HashMap<String, Object> userinfo) {
        // Login always answers `false`, whatever the platform or data.
        return false;
    }

}
