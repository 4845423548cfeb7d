package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;

import cn.melsavio.libraries.util.ProgressDialogUtils;

class ImageUploadCallback extends ApiCallback<JBeanImageUpload> {
    final MyProfileActivity activity;

    ImageUploadCallback(MyProfileActivity a) {
        activity = a;
    }

    /**
     * The success path here does not dismiss the progress dialog; the returned object is passed to
     * updateNickname.
     */
    @Override
    public void onSuccess(JBeanImageUpload jBean) {
        JBeanImageUpload.DataBean dataBean = jBean.getData();
        activity.updateNickname(dataBean.getObject());
    }

    /**
     * On error the progress dialog is dismissed.
     */
    @Override
    public void onError(int errorCode, String message) {
        ProgressDialogUtils.dismiss();
    }
}
