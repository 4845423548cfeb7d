/*
 * Handles the reply to a nickname update sent from SetNicknameDialog. On success it saves the
 * returned user and shows the message. On error only the progress dialog closes, and the dialog
 * also closes when the base callback sends the user to log in.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

class SetNicknameCallback extends ApiCallback<JBeanUser> {

    final SetNicknameDialog dialog;

    SetNicknameCallback(SetNicknameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        // The dialog stays open on error and no message is shown here.
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void navigateToLogin(Activity activity) {
        // The base class's login navigation runs first. The dialog is then closed so it is not
        // left over the login flow.
        super.navigateToLogin(activity);
        dialog.dismiss();
    }

    @Override
    public void onSuccess(JBeanUser data) {
        ProgressDialogUtils.dismiss();
        // Saves the user data returned by the server before showing the message and closing the
        // dialog.
        UserManager.getInstance().saveUser(dialog.activity, data.getData());
        ToastUtils.show(dialog.activity, data.getMsg());
        dialog.dismiss();
    }
}
