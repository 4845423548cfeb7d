/*
 * Keeps at most one progress dialog on screen: showing a new one first dismisses the previous one,
 * which is held only through a static weak reference. All show variants lead to
 * showProgressDialog, and all dismiss variants to dismissProgress.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class ProgressDialogUtils {

    /**
     * Weak, so the static field does not keep the dialog and its activity alive after the screen
     * is closed.
     */
    private static WeakReference<ProgressDialog> progressDialog;

    public static void dismissProgress() {
        // Nothing happens if no dialog was shown or the reference has been cleared.
        ProgressDialog dialog = progressDialog != null ? progressDialog.get() : null;
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismiss() {
        dismissProgress();
    }

    public static void showProgress(Context context) {
        showProgressWithMessage(context, "请稍等……");
    }

    public static void show(Context context) {
        showProgress(context);
    }

    public static void show(Context context, CharSequence message) {
        showProgressWithMessage(context, message);
    }

    public static void showProgressWithMessage(Context context, CharSequence message) {
        // No title; the back key can cancel the dialog, but a touch outside cannot.
        showProgressDialog(context, null, message, true, false);
    }

    /**
     * Needs an activity context; anything else (or a finishing activity) shows nothing.
     */
    public static void showProgressDialog(Context context, CharSequence title, CharSequence message, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (ActivityUtils.isActivityDestroyed(activity))
            return;
        // Removes any dialog still showing, so only one is visible at a time.
        dismissProgress();
        ProgressDialog dialog = new ProgressDialog(activity);
        progressDialog = new WeakReference<ProgressDialog>(dialog);
        // Null or empty title and message are left unset.
        if (!TextUtils.isEmpty(title))
            dialog.setTitle(title);
        if (!TextUtils.isEmpty(message))
            dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
