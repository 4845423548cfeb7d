package com.a3733.gamebox.ui.fanli;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;

/**
 * "获取QQ": the QQ number saved in the user's profile fills the contact field. Without one, a tip
 * explains where to set it, with a button that goes there.
 */
class CustomerServiceCallback extends ApiCallback<JBeanUserEx> {

    final CheckRebateActivity activity;

    CustomerServiceCallback(CheckRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanUserEx bean) {
        BeanUserEx userEx = bean.getData();
        String qq = userEx == null ? null : userEx.getQq();
        if (qq == null || qq.isEmpty()) {
            activity.showGetQQTip(true);
            return;
        }
        activity.inputQQ.setText(qq);
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showToast(activity, msg);
    }
}
