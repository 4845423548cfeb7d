package com.a3733.gamebox.ui.fanli;

import android.text.Html;
import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanDayPay;

/**
 * What the user paid in the game on the chosen day and the rebate that allows; a day without a
 * rebate hides the rebate line.
 */
class RebateCallback extends ApiCallback<JBeanDayPay> {

    final SubmitFanliActivity activity;

    RebateCallback(SubmitFanliActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanDayPay bean) {
        JBeanDayPay.DataBean data = bean.getData();
        if (data == null) {
            return;
        }
        activity.tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>" + data.getSum() + "</font>"));
        String content = data.getRebateContent();
        if (content == null || content.isEmpty()) {
            activity.tvFanliContent.setVisibility(View.GONE);
        } else {
            activity.tvFanliContent.setVisibility(View.VISIBLE);
            activity.tvFanliContent.setText(Html.fromHtml("可返利：<font color=#FF9D02>" + content + "</font>"));
        }
    }

    @Override
    public void onError(int code, String msg) {
        activity.tvAmount.setText("充值金额：");
        activity.tvFanliContent.setVisibility(View.GONE);
    }
}
