/*
 * Handles the reply to a profile update: it stores the returned user locally, shows the message
 * and closes the screen.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.api.ApiCallback;

class ChangeUserInfoCallback extends ApiCallback<JBeanUser> {

    final ChangeUserInfoActivity activity;

    ChangeUserInfoCallback(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
    }

    @Override
    public void onLoginRequired(Activity activity) {
        super.onLoginRequired(activity);
        // The parameter shadows the field, so `this.activity` is the profile screen that gets
        // closed.
        this.activity.finish();
    }

    @Override
    public void onSuccess(JBeanUser response) {
        ProgressDialogUtils.dismissProgress();
        // The returned user is saved before the screen closes, so screens shown next read the
        // updated profile.
        UserManager.getInstance().saveUser(activity.context, response.getData());
        ToastUtils.showToast(activity.context, response.getMsg());
        activity.finish();
    }

}
