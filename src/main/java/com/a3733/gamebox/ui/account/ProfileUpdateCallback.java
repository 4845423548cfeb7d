/*
 * Handles the reply to a profile update: the progress dialog is dismissed on every outcome, and a
 * non-null user is saved through UserManager before the screen is redrawn with showUserInfo.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

import cn.melsavio.libraries.util.ProgressDialogUtils;

class ProfileUpdateCallback extends ApiCallback<JBeanUser> {
    final MyProfileActivity activity;

    ProfileUpdateCallback(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        ProgressDialogUtils.dismiss();
        BeanUser user = jBeanUser.getData();
        // With no user data nothing is saved and the screen is not refreshed.
        if (user == null) return;

        UserManager um = UserManager.getInstance();
        um.saveUser(activity.context, user);
        activity.showUserInfo();
    }

    @Override
    public void onError(int errorCode, String message) {
        ProgressDialogUtils.dismiss();
    }
}
