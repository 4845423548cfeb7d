package com.a3733.gamebox.ui.xiaohao;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;

/**
 * The trade's sub-account is still valid: its id becomes the one the edit is submitted for, and
 * the fee settings and the recharge sum fill the price tip. An invalid account closes the screen.
 */
class XiaoHaoCheckCallback extends ApiCallback<JBeanXiaoHaoPaySum> {

    final XiaoHaoEditTradeActivity activity;

    XiaoHaoCheckCallback(XiaoHaoEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoPaySum data) {
        ProgressDialogUtils.dismissProgress();
        if (activity.tradeBean != null) {
            activity.xhId = String.valueOf(activity.tradeBean.getXhId());
        }
        JBeanXiaoHaoPaySum.PaySumBean sum = data.getData();
        if (sum != null) {
            activity.feeRate = sum.getFeeRate();
            activity.minFee = sum.getMinFeePtb();
            activity.feeTip = sum.getText1();
            activity.tvPaySum.setText(sum.getPaySum() + "元");
        }
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
        activity.finish();
    }
}
