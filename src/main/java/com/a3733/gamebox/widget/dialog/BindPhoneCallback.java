/*
 * Handles the reply to a request sent from BindPhoneDialog. Both outcomes close the progress
 * dialog, but only success shows the server message and closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

class BindPhoneCallback extends ApiCallback<JBeanBase> {

    final BindPhoneDialog dialog;

    BindPhoneCallback(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        // On error the dialog stays open and no message is shown here.
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ProgressDialogUtils.dismiss();
        ToastUtils.show(dialog.activity, data.getMsg());
        dialog.dismiss();
    }
}
