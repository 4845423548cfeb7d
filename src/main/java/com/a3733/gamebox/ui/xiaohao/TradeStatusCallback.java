package com.a3733.gamebox.ui.xiaohao;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

/**
 * Current status of the trade; it decides which action buttons the detail screen shows.
 */
class TradeStatusCallback extends ApiCallback<JBeanXiaoHaoTrade> {

    final XiaoHaoDetailActivity activity;
    final int tradeId;

    TradeStatusCallback(XiaoHaoDetailActivity activity, int tradeId) {
        this.activity = activity;
        this.tradeId = tradeId;
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade data) {
        ProgressDialogUtils.dismissProgress();
        // The status request answers with the trade's data block, which carries its status.
        BeanStatus status = data.getData() == null ? null : data.getData().getStatusInfo();
        if (status != null) {
            XiaoHaoDetailActivity.access$2700(activity, status);
        }
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismissProgress();
        ToastUtils.showToast(activity, msg);
    }
}
