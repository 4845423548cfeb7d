/*
 * Handles the reply to a rating submitted from RatingDialog. The progress dialog is closed on
 * either outcome, and the dialog closes only after success.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanRating;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

class RatingCallback extends ApiCallback<JBeanRating> {

    final RatingDialog dialog;

    RatingCallback(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int code, String msg) {
        ProgressDialogUtils.dismiss();
        // The error text is shown as a toast and the dialog stays open.
        ToastUtils.show(dialog.activity, msg);
    }

    @Override
    public void onSuccess(JBeanRating data) {
        ProgressDialogUtils.dismiss();
        // Stores the rating returned by the server on the dialog's rating object before showing
        // the message and closing the dialog.
        dialog.rating.setMyRating(data.getData().getRating());
        ToastUtils.show(dialog.activity, data.getMsg());
        dialog.dismiss();
    }
}
