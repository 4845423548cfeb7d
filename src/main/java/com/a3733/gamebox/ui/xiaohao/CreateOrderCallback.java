/*
 * Handles the reply to order creation on XiaoHaoDetailActivity. A pay URL opens the web view for
 * result; otherwise the server message or the error message is shown as a toast.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.text.TextUtils;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * The order is created; its payment page opens. Coming back (request code 1001) reloads the
 * trade status.
 */
class CreateOrderCallback extends ApiCallback<JBeanXiaoHaoPayUrl> {

    final XiaoHaoDetailActivity activity;

    CreateOrderCallback(XiaoHaoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoPayUrl data) {
        String url = data.getData() == null ? null : data.getData().getPayUrl();
        // TextUtils.isEmpty covers both a missing data object and a blank URL, so either case
        // shows data.getMsg() instead of opening an empty page.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(activity, data.getMsg());
            return;
        }
        WebViewActivity.startForResult(activity, "购买角色", url, 1001);
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showToast(activity, msg);
    }
}
