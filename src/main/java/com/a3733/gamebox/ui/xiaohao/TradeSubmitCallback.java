/*
 * Handles the server's reply to saving an edited trade: success shows the message and closes with
 * RESULT_OK, while failure resets the upload progress.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * The edited trade is saved: the server message is shown and the screen closes with RESULT_OK.
 */
class TradeSubmitCallback extends ApiCallback<JBeanBase> {

    final XiaoHaoEditTradeActivity activity;

    TradeSubmitCallback(XiaoHaoEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase data) {
        ToastUtils.showToast(activity, data.getMsg());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Clearing the index and collected URLs makes the next submit upload every image again
        // rather than append to this failed attempt's URLs.
        activity.imageIndex = 0;
        activity.uploadedUrls.clear();
        ToastUtils.showToast(activity, msg);
    }
}
