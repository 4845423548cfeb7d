/*
 * Completes the user fetch for MainActivity. On success the returned user is saved first and then
 * sent through notifyLogin. On any error, notifyLogin still runs, with null in place of a user.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

class MainUserCallback extends ApiCallback<JBeanUser> {
    final MainActivity mainActivity;

    MainUserCallback(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        UserManager.getInstance().notifyLogin((BeanUser) null);
    }

    @Override
    public void onSuccess(JBeanUser secondJson) {
        BeanUser user = secondJson.getData();
        UserManager.getInstance().saveUser(mainActivity.context, user);
        UserManager.getInstance().notifyLogin(user);
    }
}
