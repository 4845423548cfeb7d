package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * Result of a trade status change (on sale, off sale, cancel, delete). Shows the server message, marks the
 * screen's result as changed so the list that opened it reloads, and reloads the buttons.
 */
class UpdateTradeStatusCallback extends ApiCallback<JBeanBase> {

    final XiaoHaoDetailActivity activity;

    UpdateTradeStatusCallback(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, data.getMsg());
        activity.setResult(Activity.RESULT_OK);
        activity.refreshStatus();
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
