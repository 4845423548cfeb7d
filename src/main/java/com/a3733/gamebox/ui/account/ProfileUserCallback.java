/*
 * First stage of loading the profile screen: on success the returned user is stored and the
 * extended profile request follows, while on error the screen is drawn at once with showUserInfo
 * and no further request is made.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

class ProfileUserCallback extends ApiCallback<JBeanUser> {
    final MyProfileActivity activity;

    ProfileUserCallback(MyProfileActivity a) {
        activity = a;
    }

    /**
     * The returned user is saved, then the extended profile is loaded.
     */
    @Override
    public void onSuccess(JBeanUser jBeanUser) {
        UserManager.getInstance().saveUser(activity.context, jBeanUser.getData());
        activity.loadUserInfoEx();
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.showUserInfo();
    }
}
