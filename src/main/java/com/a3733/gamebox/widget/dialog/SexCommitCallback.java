/*
 * Handles the server reply to the sex update of SetSexDialog. Both outcomes close the shared
 * progress dialog. Only success also shows the server message and closes the sex dialog.
 */
package com.a3733.gamebox.widget.dialog;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUserEx;

class SexCommitCallback extends ApiCallback<JBeanUserEx> {

    final SetSexDialog dialog;

    SexCommitCallback(SetSexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        // Only the progress dialog closes, so the user can try again.
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void onSuccess(JBeanUserEx data) {
        // The progress dialog is closed first so it cannot stay on screen over the toast.
        ProgressDialogUtils.dismiss();
        ToastUtils.show(dialog.activity, data.getMsg());
        // The sex dialog is closed only after the server has accepted the change.
        dialog.dismiss();
    }
}
