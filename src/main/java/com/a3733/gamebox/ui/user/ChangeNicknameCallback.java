/*
 * Handles the answer to a nickname change request. Both outcomes first dismiss the progress dialog
 * and toast the message. Only success closes the screen, so after an error the user can edit the
 * nickname and submit again.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

/**
 * The nickname is changed: the updated user is stored and the screen closes.
 */
class ChangeNicknameCallback extends ApiCallback<JBeanUser> {

    final ChangeUserInfoActivity activity;
    final String nickname;

    ChangeNicknameCallback(ChangeUserInfoActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(JBeanUser data) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, data.getMsg());
        BeanUser user = data.getData();
        // With no user in the reply, the stored profile is left as it is, but the screen still
        // closes.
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
