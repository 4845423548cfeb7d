/*
 * Shows the summary line in ZhuanyouDetailActivity. This happens only if the activity is not
 * finishing and the response has data with a non-empty sum string. Otherwise, and on error, the
 * row keeps its current state.
 */
package com.a3733.gamebox.ui.zhuanyou;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;

class RecordSumCallback extends ApiCallback<JBeanZhuanyouRecordSum> {
    final ZhuanyouDetailActivity activity;

    RecordSumCallback(ZhuanyouDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanZhuanyouRecordSum result) {
        if (this.activity.isFinishing()) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        String sumStr = result.getData().getSumStr();
        if (!this.activity.isEmpty(sumStr)) {
            // 0 is View.VISIBLE.
            this.activity.ll_sumCount.setVisibility(0);
            this.activity.tvSumCount.setText(sumStr);
        }
    }

    @Override
    public void onError(int code, String msg) {
    }

}
