/*
 * Fills the QQ field of ZhuanyouSubmitActivity from the user's profile. When the response has no
 * data or an empty QQ, it opens the tip dialog in edit mode, whose button leads to the profile
 * page. On error it shows a plain GetQQTipDialog without that button setup.
 */
package com.a3733.gamebox.ui.zhuanyou;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;

class UserInfoCallback extends ApiCallback<JBeanUserEx> {
    final ZhuanyouSubmitActivity activity;

    UserInfoCallback(ZhuanyouSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanUserEx result) {
        BeanUserEx userEx = result.getData();
        if (userEx == null) {
            this.activity.showQQTipDialog(true);
            return;
        }
        String qq = userEx.getQq();
        if (this.activity.isEmpty(qq)) {
            this.activity.showQQTipDialog(true);
        } else {
            this.activity.inputQQ.setText(qq);
        }
    }

    @Override
    public void onError(int code, String msg) {
        new GetQQTipDialog(this.activity.context).show();
    }

}
