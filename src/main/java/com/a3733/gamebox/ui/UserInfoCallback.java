/*
 * Receives the user-info API response and, on success, stores the response's data payload through
 * UserManager with the activity's context. Errors leave the stored user as it was.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

class UserInfoCallback extends ApiCallback<JBeanUser> {
    final MainActivity activity;

    UserInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        UserManager.getInstance().saveUser(activity.context, jBeanUser.getData());
    }

    @Override
    public void onError(int code, String message) {

    }
}
