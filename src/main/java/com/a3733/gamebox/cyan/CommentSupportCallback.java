/*
 * Handles the commentAction reply started by CommentRenderer.supportComment. Both outcomes dismiss
 * the progress dialog; success also toasts the server message and writes the returned number into
 * the support count view.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.widget.TextView;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanInt;

final class CommentSupportCallback extends ApiCallback<JBeanInt> {
    final Activity activity;
    final TextView textView;

    CommentSupportCallback(Activity activity, TextView textView) {
        super();
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
    }

    @Override
    public void onSuccess(JBeanInt jBeanInt) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, jBeanInt.getMsg());
        // The raw number replaces the text without the "9999+" cap that bindComment applies.
        textView.setText(String.valueOf(jBeanInt.getData()));
    }
}
