/*
 * Fills the submit-rebate activity's amount and rebate lines from a daily-pay response.
 * Html.fromHtml colors the values with font tags. A null data object leaves both views unchanged.
 */
package com.a3733.gamebox.ui.fanli;

import android.text.Html;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanDayPay;

class PayInfoCallback extends ApiCallback<JBeanDayPay> {
    final SubmitFanliActivity activity;
    /**
     * Failures are ignored, so the views keep whatever they showed before.
     */
    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(JBeanDayPay bean) {
        JBeanDayPay.DataBean dataBean = bean.getData();
        if (null != dataBean) {
            // The recharge sum is shown after its label, wrapped in a red font tag.
            activity.tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>" + dataBean.getSum() + "</font>"));
            String content = dataBean.getRebateContent();
            // No rebate content hides the rebate line; otherwise it is shown in orange.
            boolean queryRebate = activity.isEmpty(content);
            if(queryRebate){
                activity.tvFanliContent.setVisibility(View.GONE);
            }else{
                activity.tvFanliContent.setVisibility(View.VISIBLE);
                // The rebate content is read again from dataBean rather than from content; both
                // hold the same getter's result.
                activity.tvFanliContent.setText(Html.fromHtml("可返利：<font color=#FF9D02>" + dataBean.getRebateContent() + "</font>"));
            }
        }
    }

    PayInfoCallback(SubmitFanliActivity activity) {
        this.activity = activity;
    }

}
