/*
 * Fills the about screen from an API response. Both success and error dismiss the progress dialog
 * first. On success, the callback writes three text fields, and the channel name if the response
 * allows it, straight into the activity's views, so those views must already be bound.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.manager.ChannelManager;

class AboutUsCallback extends ApiCallback<JBeanAboutUs> {

    final AboutUsActivity activity;

    AboutUsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanAboutUs jb) {
        ProgressDialogUtils.dismissProgress();
        JBeanAboutUs.DataBean data = jb.getData();
        // A response without data leaves every view unchanged; only the dialog is closed.
        if (data == null) return;

        if (data.isShowChannel()) {
            activity.tvChannel.setVisibility(View.VISIBLE);
            String channel = ChannelManager.getInstance().getChannel();
            activity.tvChannel.setText(channel);
        } else {
            activity.tvChannel.setVisibility(View.GONE);
        }

        activity.tvText1.setText(data.getText1());
        activity.tvText2.setText(data.getText2());
        activity.tvText3.setText(data.getText3());
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
    }

}
