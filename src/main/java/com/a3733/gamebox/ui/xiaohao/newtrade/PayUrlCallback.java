/*
 * Turns the pay-URL response for an order into a web page started from the adapter's fragment.
 * Errors are shown as a toast.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class PayUrlCallback extends ApiCallback<JBeanXiaoHaoPayUrl> {

    final OrderAdapter.MyOrderHolder holder;

    PayUrlCallback(OrderAdapter.MyOrderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int errorCode, String message) {
        ToastUtils.show(holder.adapter.context, message);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoPayUrl data) {
        // Each level of the response is checked for null. A missing or empty URL leaves the screen
        // unchanged and shows no message.
        if (data != null) {
            JBeanXiaoHaoPayUrl.DataBean dataBean = data.getData();
            if (dataBean != null) {
                String url = dataBean.getPayUrl();
                if (!holder.adapter.isEmptyString(url)) {
                    // The title passed is empty; only the URL comes from the response.
                    WebViewActivity.startByOrder(holder.adapter.fragment, "", url, 1);
                }
            }
        }
    }
}
