/*
 * Handles the reply to a verification submission by closing the progress dialog, then showing the
 * server message and closing the screen on success.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.api.ApiCallback;

class CertificationSubmitCallback extends ApiCallback<JBeanBase> {

    final CertificationActivity activity;

    CertificationSubmitCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // On failure only the dialog goes away, so the screen stays open with the user's input for
        // a retry.
        ProgressDialogUtils.dismissProgress();
    }

    @Override
    public void onSuccess(JBeanBase response) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity.context, response.getMsg());
        activity.finish();
    }

}
