/*
 * Finishes a submission from ZhuanyouSubmitActivity, and both outcomes close the progress dialog
 * that submitForm opened. On success it sets the activity's result and posts
 * MainEventConsumer.ZHUANYOU_RECORD on the EventBus that ZhuanyouMainActivity subscribes to. It
 * then shows the server's message, or a fixed text when that message is empty.
 */
package com.a3733.gamebox.ui.zhuanyou;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanBase;

class SubmitCallback extends ApiCallback<JBeanBase> {
    final ZhuanyouSubmitActivity activity;

    SubmitCallback(ZhuanyouSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase result) {
        ProgressDialogUtils.dismiss();
        // -1 is Activity.RESULT_OK; the caller that used startActivityForResult receives it.
        this.activity.setResult(-1, null);
        EventBus.getInstance().post(MainEventConsumer.ZHUANYOU_RECORD);
        String msg = result.getMsg();
        DialogUtils.showMessageDialog(this.activity.context, null, this.activity.isEmpty(msg) ? "转游申请已提交" : msg);
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismiss();
    }

}
