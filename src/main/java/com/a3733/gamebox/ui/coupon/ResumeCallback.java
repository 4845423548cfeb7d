package com.a3733.gamebox.ui.coupon;

import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.helper.UserManager;

/**
 * Back on the coupon sheet after leaving it (e.g. to log in or buy): the user is reloaded and so
 * are the coupons, since what can be claimed may have changed.
 */
class ResumeCallback extends ApiCallback<JBeanUser> {

    final CouponListActivity activity;

    ResumeCallback(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanUser data) {
        DialogUtils.dismissDialog();
        activity.needRefreshOnResume = false;
        if (data.getData() != null) {
            UserManager.getInstance().saveUser(activity, data.getData());
        }
        activity.onRefresh();
    }

    @Override
    public void onError(int code, String msg) {
        DialogUtils.dismissDialog();
        activity.needRefreshOnResume = false;
    }
}
