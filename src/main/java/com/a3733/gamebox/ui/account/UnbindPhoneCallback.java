package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

/**
 * The phone number is unbound. The server answers with the updated user, which replaces the stored
 * one (everyone listening to user changes refreshes); the screen then closes.
 */
class UnbindPhoneCallback extends ApiCallback<JBeanUser> {

    final BindPhoneActivity activity;

    UnbindPhoneCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanUser data) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, data.getMsg());
        BeanUser user = data.getData();
        if (user != null) {
            UserManager.getInstance().saveUser(activity, user);
        }
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
