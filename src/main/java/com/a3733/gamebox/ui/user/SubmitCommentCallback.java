package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * The comment is posted: the message is shown and the editor closes with RESULT_OK, handing back
 * the text and the image so the comment list shows it at once.
 */
class SubmitCommentCallback extends ApiCallback<JBeanBase> {

    final PostCommentActivity activity;
    final String content;

    SubmitCommentCallback(PostCommentActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, data.getMsg());
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("content", content).putExtra("image", activity.imagePath));
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        // The text stays in the editor for another try.
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
