/*
 * Checks the fields in order and stops at the first failure, focusing that field and setting its
 * error, so only input that passes all three checks reaches submitCertification.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

/**
 * Submit button of the real-name form: both fields are required, the ID number has 15 or 18
 * characters.
 */
class SubmitClickConsumer implements Consumer<Object> {

    final CertificationActivity activity;

    SubmitClickConsumer(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String realName = activity.getInputText(activity.etRealName);
        if (activity.isEmpty(realName)) {
            activity.etRealName.requestFocus();
            activity.etRealName.setError("请输入真实姓名");
            return;
        }
        String idCard = activity.getInputText(activity.etIdCard);
        if (activity.isEmpty(idCard)) {
            activity.etIdCard.requestFocus();
            activity.etIdCard.setError("请输入身份证号");
            return;
        }
        // Only the length is checked, not the characters: a 17-character entry is rejected here,
        // while any 18-character text passes.
        if (idCard.length() != 15 && idCard.length() != 18) {
            activity.etIdCard.requestFocus();
            activity.etIdCard.setError("身份证号格式不正确");
            return;
        }
        activity.submitCertification(realName, idCard);
    }
}
