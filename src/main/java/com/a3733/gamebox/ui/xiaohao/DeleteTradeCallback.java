/*
 * Reply to the snapshot delete request of XiaoHaoDetailActivity. Both outcomes close the progress
 * dialog and show the message.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * The trade snapshot is deleted: the screen closes with RESULT_OK so the list reloads.
 */
class DeleteTradeCallback extends ApiCallback<JBeanBase> {

    final XiaoHaoDetailActivity activity;

    DeleteTradeCallback(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, data.getMsg());
        // The result is set before finish so that a caller which started this screen for result
        // receives RESULT_OK. On error the screen stays open.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
