/*
 * Ends a rebate submission from SubmitFanliActivity. Both outcomes dismiss the progress dialog and
 * toast a message. Only success closes the form and posts "rebate_record" on the CommandBus.
 */
package com.a3733.gamebox.ui.fanli;

import cn.melsavio.libraries.magic.CommandBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * The rebate application is sent: the form closes and the record tab is told to reload.
 */
class SubmitCallback extends ApiCallback<JBeanBase> {

    final SubmitFanliActivity activity;

    SubmitCallback(SubmitFanliActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase bean) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, bean.getMsg());
        activity.finish();
        CommandBus.getInstance().post("rebate_record");
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
