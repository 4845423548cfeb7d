/*
 * Handles the reply to today's check-in request. In both outcomes the progress dialog is dismissed
 * and the message toasted. On success, the returned balance goes to UserManager and the button
 * shows the checked-in text and is disabled; on error it stays enabled for another try.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.helper.UserManager;

/**
 * Today's check-in is done: the new balance is stored and the button is disabled.
 */
class ClockInCallback extends ApiCallback<JBeanBalance> {

    final ClockInActivity activity;

    ClockInCallback(ClockInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBalance data) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, data.getMsg());
        // A reply without balance data still marks the button as done.
        if (data.getData() != null) {
            UserManager.getInstance().updateBalance(data.getData());
        }
        activity.btnClockIn.setText("已签到");
        activity.btnClockIn.setEnabled(false);
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
