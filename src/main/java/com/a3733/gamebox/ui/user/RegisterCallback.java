package com.a3733.gamebox.ui.user;

import android.app.Activity;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.LoginListener;

/**
 * Registered and logged in: the register screen closes with RESULT_OK, which also closes the
 * login screen that opened it.
 */
class RegisterCallback implements LoginListener {

    final RegisterActivity activity;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(BeanUser user) {
        ToastUtils.showToast(activity, "注册成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
