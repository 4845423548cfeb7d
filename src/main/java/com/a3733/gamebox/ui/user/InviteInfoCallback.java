package com.a3733.gamebox.ui.user;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanInviteCount;

/**
 * The user's invitation totals: gold earned and number of invited users.
 */
class InviteInfoCallback extends ApiCallback<JBeanInviteCount> {

    final InviteFriendsActivity activity;

    InviteInfoCallback(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanInviteCount data) {
        JBeanInviteCount.DataBean bean = data.getData();
        if (bean == null) {
            return;
        }
        activity.tvGoldNum.setText(String.valueOf(bean.getGoldNum()));
        activity.tvUserNum.setText(String.valueOf(bean.getUserNum()));
    }

    @Override
    public void onError(int code, String msg) {
        // The totals keep their placeholders.
    }
}
