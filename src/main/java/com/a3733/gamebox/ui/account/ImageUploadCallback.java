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
     * The success path keeps the progress dialog up: the returned address is saved as the avatar
     * by updateAvatar, whose callback dismisses it.
     */
    @Override
    public void onSuccess(JBeanImageUpload jBean) {
        JBeanImageUpload.DataBean dataBean = jBean.getData();
        if (dataBean == null) {
            ProgressDialogUtils.dismiss();
            return;
        }
        activity.updateAvatar(dataBean.getObject());
    }

    /**
     * On error the progress dialog is dismissed.
     */
    @Override
    public void onError(int errorCode, String message) {
        ProgressDialogUtils.dismiss();
    }
}
