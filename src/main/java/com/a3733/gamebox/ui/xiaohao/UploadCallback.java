package com.a3733.gamebox.ui.xiaohao;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;

/**
 * One screenshot of the edited trade is uploaded: its URL is kept and the next image follows, or
 * after the last one the trade is submitted.
 */
class UploadCallback extends ApiCallback<JBeanImageUpload> {

    final XiaoHaoEditTradeActivity activity;
    final String price;
    final String title;
    final String area;
    final String desc;
    final String secret;
    final String peizhi;

    UploadCallback(XiaoHaoEditTradeActivity activity, String price, String title, String area,
                   String desc, String secret, String peizhi) {
        this.activity = activity;
        this.price = price;
        this.title = title;
        this.area = area;
        this.desc = desc;
        this.secret = secret;
        this.peizhi = peizhi;
    }

    @Override
    public void onSuccess(JBeanImageUpload data) {
        JBeanImageUpload.DataBean bean = data.getData();
        activity.uploadedUrls.add(bean == null ? null : bean.getObject());
        if (activity.imageIndex >= activity.mediaList.size() - 1) {
            activity.submitTrade(price, title, area, desc, secret, peizhi, activity.uploadedUrls);
        } else {
            activity.imageIndex++;
            activity.uploadImage(price, title, area, desc, secret, peizhi);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The upload stops here; the next submit starts again from the first image.
        activity.imageIndex = 0;
        activity.uploadedUrls.clear();
        ToastUtils.showToast(activity, msg);
    }
}
