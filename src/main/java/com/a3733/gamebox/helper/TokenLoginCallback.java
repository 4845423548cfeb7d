/*
 * API callback for UserManager.loginWithCredentials, the phone sign-up. The phone number arrives
 * as username, and on success the returned user goes to UserManager.onLoginSuccess with the
 * password, remember flag and listener. Both outcomes close the progress dialog.
 */
package com.a3733.gamebox.helper;

import android.content.Context;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import cn.melsavio.libraries.util.ProgressDialogUtils;

class TokenLoginCallback extends ApiCallback<JBeanUser> {

    final UserManager owner;
    final Context activity;
    final String username;
    final String password;
    final boolean rememberMe;
    final LoginListener listener;

    TokenLoginCallback(UserManager owner, Context activity, String username, String password,
                  boolean rememberMe, LoginListener loginListener) {
        this.owner = owner;
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.rememberMe = rememberMe;
        this.listener = loginListener;
    }

    @Override
    public void onError(int errorCode, String message) {
        // Errors only close the dialog; the listener is not called.
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        ProgressDialogUtils.dismiss();
        BeanUser beanUser = jBeanUser.getData();
        owner.onLoginSuccess(beanUser, activity, username, password, rememberMe, listener);
    }
}
