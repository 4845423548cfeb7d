package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * Code sent to the bound number (unbind mode). A failure stops the countdown so the user can ask
 * again at once.
 */
class SendSecurityCodeCallback extends ApiCallback<JBeanBase> {

    final BindPhoneActivity activity;

    SendSecurityCodeCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ToastUtils.showToast(activity, data.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.btnGetCode.reset();
        ToastUtils.showToast(activity, msg);
    }
}
