package com.a3733.gamebox.ui.index;

import android.widget.Toast;

import cn.melsavio.libraries.util.LoadingDialogUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * Result of sending a wish from WishingToCrackActivity: the loading dialog goes, and a sent wish
 * closes the form.
 */
class SubmitCallback extends ApiCallback<JBeanBase> {

    final WishingToCrackActivity activity;

    SubmitCallback(WishingToCrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onSuccess(JBeanBase bean) {
        LoadingDialogUtils.dismiss();
        String msg = bean.getMsg();
        Toast.makeText(activity, msg == null || msg.length() == 0 ? "提交成功，感谢您的反馈！" : msg,
                Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
