/*
 * Handles the response of a gift code request made by a GiftCodeButton. The progress dialog is
 * closed in both outcomes. On success the returned card refreshes the button, is forwarded to the
 * button's optional callback and has its code copied.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

class GiftCodeCardCallback extends ApiCallback<JBeanGetCardNumber> {  // 获取礼包码回调
    final GiftCodeButton button;

    GiftCodeCardCallback(GiftCodeButton button) {
        this.button = button;
    }

    @Override
    public void onSuccess(JBeanGetCardNumber result) {
        ProgressDialogUtils.dismiss();
        ToastUtils.show(button.activity, result.getMsg());
        BeanCard card = result.getData();
        button.refresh(card);

        if (button.callback != null) {
            button.callback.onCardSelected(card);
        }
        button.copyGiftCode();
    }

    @Override
    public void onError(int code, String msg) {
        // On failure only the dialog is dismissed; no toast or button update follows.
        ProgressDialogUtils.dismiss();
    }
}
