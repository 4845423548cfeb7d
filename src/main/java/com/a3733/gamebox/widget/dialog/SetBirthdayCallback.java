/*
 * Handles the reply to a birthday update sent from SetBirthdayDialog. Both outcomes close the
 * progress dialog and the dialog itself, and only success shows the server message.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUserEx;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

class SetBirthdayCallback extends ApiCallback<JBeanUserEx> {

    final SetBirthdayDialog dialog;

    SetBirthdayCallback(SetBirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismiss();
        // Unlike success, an error closes the dialog without showing any message.
        dialog.dismiss();
    }

    @Override
    public void onSuccess(JBeanUserEx data) {
        ProgressDialogUtils.dismiss();
        ToastUtils.show(dialog.activity, data.getMsg());
        dialog.dismiss();
    }
}
