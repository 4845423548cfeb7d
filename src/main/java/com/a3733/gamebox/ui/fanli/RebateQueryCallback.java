/*
 * Fills CheckRebateActivity's amount and rebate lines from the day-pay query. Every outcome clears
 * the activity's submitting flag so that submit is released.
 */
package com.a3733.gamebox.ui.fanli;

import android.text.Html;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanDayPay;

/**
 * What the user paid on the chosen day and the rebate it allows. Until this answers, submit is
 * held back (submitting).
 */
class RebateQueryCallback extends ApiCallback<JBeanDayPay> {

    final CheckRebateActivity activity;

    RebateQueryCallback(CheckRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanDayPay bean) {
        // Cleared before the data check, so a response without data still releases submit, though
        // it leaves both lines as they were.
        activity.submitting = false;
        JBeanDayPay.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        activity.tvAmount.setVisibility(View.VISIBLE);
        // The sum is shown in red with a 元 suffix; for example, a sum of 30 reads 充值金额：30元.
        activity.tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>" + data.getSum() + "元</font>"));
        String content = data.getRebateContent();
        // A missing or empty rebate text hides the rebate line rather than showing an empty label.
        if (content == null || content.isEmpty()) {
            activity.tvFanliContent.setVisibility(View.GONE);
        } else {
            activity.tvFanliContent.setVisibility(View.VISIBLE);
            activity.tvFanliContent.setText(Html.fromHtml("可返利：<font color=#FF9D02>" + content + "</font>"));
        }
    }

    @Override
    public void onError(int code, String msg) {
        activity.submitting = false;
        activity.tvAmount.setText("充值金额：");
        activity.tvAmount.setVisibility(View.GONE);
        activity.tvFanliContent.setVisibility(View.GONE);
    }
}
