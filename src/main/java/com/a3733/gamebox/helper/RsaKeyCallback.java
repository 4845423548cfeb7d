/*
 * Handles the reply to UserManager.fetchRsaKey. It clears loginInProgress on either outcome so a
 * later fetch can run, and stores a non-empty public key in AppSettings.
 */
package com.a3733.gamebox.helper;

import android.text.TextUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanRsaKey;

final class RsaKeyCallback extends ApiCallback<JBeanRsaKey> {

    @Override
    public void onError(int errorCode, String message) {
        UserManager.loginInProgress = false;
    }

    @Override
    public void onSuccess(JBeanRsaKey jBeanRsaKey) {
        UserManager.loginInProgress = false;

        String rsaKey = jBeanRsaKey.getData().getRsaPublicKey();
        if (!TextUtils.isEmpty(rsaKey)) {
            AppSettings.getInstance().setRsaPublicKey(rsaKey);
        }
    }
}
