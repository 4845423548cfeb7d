/*
 * Handles the reply to a feedback submission. Both outcomes dismiss the progress dialog and toast
 * a message, but only success closes the screen.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * The feedback is sent: the message is shown and the screen closes.
 */
class FeedbackSubmitCallback extends ApiCallback<JBeanBase> {

    final UserFeedbackActivity activity;

    FeedbackSubmitCallback(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, data.getMsg());
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        // The screen stays open on error, so the typed feedback is kept and can be sent again.
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
