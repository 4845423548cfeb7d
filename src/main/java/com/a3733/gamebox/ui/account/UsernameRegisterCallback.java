package com.a3733.gamebox.ui.account;

import android.app.Activity;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginListener;

/**
 * Registration by username succeeded and the new account is logged in: the register screen closes
 * with RESULT_OK, which also closes the login screen that opened it.
 */
class UsernameRegisterCallback implements LoginListener {

    final RegisterActivity activity;
    final String account;
    final String password;

    UsernameRegisterCallback(RegisterActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onLogin(BeanUser user) {
        ToastUtils.showToast(activity, "注册成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
