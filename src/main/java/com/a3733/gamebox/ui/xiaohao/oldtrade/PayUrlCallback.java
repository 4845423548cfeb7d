/*
 * Receives the pay link for an unpaid order and opens it in the web view activity under the title
 * buy character; errors are shown as a toast.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class PayUrlCallback extends ApiCallback<JBeanXiaoHaoPayUrl> {

    final BuyXiaoHaoOrderAdapter$WaitPayHolder holder;

    PayUrlCallback(BuyXiaoHaoOrderAdapter$WaitPayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.show(holder.adapter.context, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoPayUrl baseBean) {
        // A null reply, missing data or an empty link each end the call silently, with no toast,
        // so the user sees no response to the tap.
        if (baseBean == null) {
            return;
        }
        JBeanXiaoHaoPayUrl.DataBean data = baseBean.getData();
        if (data == null) {
            return;
        }
        String payUrl = data.getPayUrl();
        if (holder.adapter.isEmptyString(payUrl)) {
            return;
        }
        WebViewActivity.start(holder.adapter.context, "购买角色", payUrl);
    }
}
