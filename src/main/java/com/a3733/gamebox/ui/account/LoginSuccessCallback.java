/*
 * Runs after a login succeeds. It records the account in login history with the avatar, then
 * returns `RESULT_OK` to the caller and closes the screen.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginHistoryManager;
import com.a3733.gamebox.manager.UserCallback;

class LoginSuccessCallback implements UserCallback {

    final LoginActivity activity;
    final String username;
    final String password;

    LoginSuccessCallback(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onUserLoggedIn(BeanUser user) {
        String userIcon = user.getAvatar();
        // The username and password are the ones given to the constructor, and the icon comes from
        // the returned user.
        LoginHistoryManager.getInstance().saveLogin(username, password, userIcon);
        // The result is set before `finish()`, so the calling screen receives `RESULT_OK`.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
