/*
 * Turns a finished picture upload into the comment submission, passing on the picture's address;
 * on failure it dismisses the progress dialog and shows the error.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;

import java.util.ArrayList;

/**
 * The comment's picture is uploaded; the comment goes out with its address.
 */
class UploadImageCallback extends ApiCallback<JBeanImageUpload> {

    final PostCommentActivity activity;
    final String text;

    UploadImageCallback(PostCommentActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onSuccess(JBeanImageUpload data) {
        JBeanImageUpload.DataBean bean = data.getData();
        // Holds zero or one address: a missing bean or object still submits the comment, just with
        // an empty list.
        ArrayList<String> images = new ArrayList<>();
        if (bean != null && bean.getObject() != null) {
            images.add(bean.getObject());
        }
        activity.submitComment(text, images);
    }

    @Override
    public void onError(int code, String msg) {
        // The comment is not sent when the upload fails.
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
