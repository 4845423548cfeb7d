/*
 * Fills the identity verification screen from the server's user record, once it returns: hint
 * texts, saved name and ID number, and the form's lock state. The auth status decides whether the
 * two fields and the submit button can be used, and what the button says.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.api.ApiCallback;

class CertificationInfoCallback extends ApiCallback<JBeanUserEx> {

    final CertificationActivity activity;

    CertificationInfoCallback(CertificationActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request changes nothing on the screen.
     */
    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(JBeanUserEx response) {
        BeanUserEx userEx = response.getData();
        // With no user data nothing is touched, so the layout's default hints and form state stay.
        if (userEx == null) return;
        String hint1 = userEx.getHint1();
        // Hints are replaced only when the server sends non-empty text; otherwise the layout's own
        // hint stays.
        if (!activity.isEmpty(hint1)) {
            activity.tvHint1.setText(hint1);
        }
        String hint2 = userEx.getHint2();
        if (!activity.isEmpty(hint2)) {
            activity.tvHint2.setText(hint2);
        }

        activity.etRealName.setText(userEx.getRealName());
        activity.etIdCard.setText(userEx.getIdCard());

        // 1: under review, 2: verified, otherwise the form can be submitted
        switch (userEx.getAuthStatus()) {
            // Status 1 and status 2 lock the inputs the same way and differ only in the button
            // text.
            case 1: {
                activity.etRealName.setEnabled(false);
                activity.etIdCard.setEnabled(false);
                activity.btnOk.setEnabled(false);
                activity.btnOk.setText("审核中");
            }
            break;
            case 2: {
                activity.etRealName.setEnabled(false);
                activity.etIdCard.setEnabled(false);
                activity.btnOk.setEnabled(false);
                activity.btnOk.setText("已认证");
            }
            break;
            // Any other status explicitly re-enables all three controls, so the form can be
            // submitted even if they were disabled before.
            default: {
                activity.etRealName.setEnabled(true);
                activity.etIdCard.setEnabled(true);
                activity.btnOk.setEnabled(true);
                activity.btnOk.setText("提交认证");
            }
            break;
        }
    }
}
