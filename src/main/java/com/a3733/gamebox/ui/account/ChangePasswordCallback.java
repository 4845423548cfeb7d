/*
 * Handles the reply to a password change. On success it closes the progress dialog, shows the
 * server message and logs the user out, and the screen closes only once logout reports it is done.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.api.ApiCallback;

class ChangePasswordCallback extends ApiCallback<JBeanBase> {

    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // Errors only dismiss the dialog and keep the screen open.
        ProgressDialogUtils.dismissProgress();
    }

    @Override
    public void onLoginRequired(Activity activity) {
        // The base class handling runs first, then this screen closes; `this.activity` is needed
        // because the parameter shadows the field.
        super.onLoginRequired(activity);
        this.activity.finish();
    }

    @Override
    public void onSuccess(JBeanBase response) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity.context, response.getMsg());
        // the session ends after a password change; the screen closes once that is done
        UserManager.getInstance().logout(activity.context, new ChangePasswordFinishListener(this));
    }

}
