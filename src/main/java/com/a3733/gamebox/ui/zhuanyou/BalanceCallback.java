/*
 * Receives a balance response for ZhuanyouChooseSchemeActivity. When the response carries data, it
 * writes the balance as text into that activity's rule adapter and redraws the list. Errors change
 * nothing.
 */
package com.a3733.gamebox.ui.zhuanyou;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;

class BalanceCallback extends ApiCallback<JBeanZhuanyouMyBalance> {
    final ZhuanyouChooseSchemeActivity activity;

    BalanceCallback(ZhuanyouChooseSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanZhuanyouMyBalance result) {
        JBeanZhuanyouMyBalance.DataBean dataBean = result.getData();
        // A response without data leaves the balance that is already shown as it was.
        if (dataBean != null) {
            int balance = dataBean.getBal();
            this.activity.ruleAdapter.setData(String.valueOf(balance));
            this.activity.ruleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int code, String msg) {
    }

}
