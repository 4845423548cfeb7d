package cn.melsavio.libraries.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

public class ProgressDialogUtils {

    /**
     * One shared dialog: showing a new one dismisses the previous one, and dismissProgress closes
     * whichever is current.
     */
    private static ProgressDialog progressDialog;

    public static void dismissProgress() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void showProgress(Activity context) {
        showProgressWithMessage(context, "请稍等……");
    }

    public static void showProgressWithMessage(Activity context, CharSequence message) {
        // The default can be cancelled with the back key but not by an outside touch.
        showProgressDialog(context, null, message, true, false);
    }

    public static void showProgressDialog(Activity context, CharSequence title, CharSequence message, boolean cancelable, boolean canceledOnTouchOutside) {
        // Does nothing for a null, finishing or destroyed activity.
        if (ActivityUtils.isActivityDestroyed(context))
            return;
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        if (!TextUtils.isEmpty(title))
            progressDialog.setTitle(title);
        if (!TextUtils.isEmpty(message))
            progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        progressDialog.show();
    }
}
