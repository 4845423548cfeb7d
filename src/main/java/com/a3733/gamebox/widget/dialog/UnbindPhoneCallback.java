/*
 * Handles the server reply to the unbind request that BindPhoneDialog sends once a phone is
 * already bound. Both outcomes close the shared progress dialog. Only success also shows the
 * server message and closes the bind dialog.
 */
package com.a3733.gamebox.widget.dialog;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class UnbindPhoneCallback extends ApiCallback<JBeanBase> {

    final BindPhoneDialog dialog;

    UnbindPhoneCallback(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        // The dialog stays open so the user can try another code.
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void onSuccess(JBeanBase data) {
        // The progress dialog is closed first so it cannot stay on screen over the toast.
        ProgressDialogUtils.dismiss();
        ToastUtils.show(dialog.activity, data.getMsg());
        // The bind dialog is closed only after the unbind has succeeded.
        dialog.dismiss();
    }
}
