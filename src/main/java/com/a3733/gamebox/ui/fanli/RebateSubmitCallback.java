/*
 * Completes a rebate submission. Both outcomes dismiss the progress dialog. Success also shows the
 * server's message, closes the activity and posts the "rebate_record" command on the command bus.
 */
package com.a3733.gamebox.ui.fanli;

import cn.melsavio.libraries.magic.CommandBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class RebateSubmitCallback extends ApiCallback<JBeanBase> {
    final SubmitFanliActivity activity;
    @Override
    public void onError(int code, String msg) {
        // On failure only the dialog is dismissed: no toast appears and the activity stays open.
        ProgressDialogUtils.dismissProgress();
    }

    @Override
    public void onSuccess(JBeanBase bean) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity.context,bean.getMsg());
        activity.finish();
        // Posted after finish, so each successful submit notifies "rebate_record" subscribers
        // once.
        CommandBus.getInstance().post("rebate_record");
    }

    RebateSubmitCallback(SubmitFanliActivity activity) {
        this.activity = activity;

    }

}
