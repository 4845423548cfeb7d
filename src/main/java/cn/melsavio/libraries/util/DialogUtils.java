package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtils {
    /**
     * Holds the one dialog this class shows. Every show method dismisses it first, so at most one
     * is visible at a time.
     */
    private static AlertDialog currentDialog;

    /**
     * 显示列表对话框
     */
    public static void showListDialog(Activity activity, CharSequence[] items, DialogInterface.OnClickListener
            listener) {
        // Showing a dialog on a destroyed activity fails, so the call is silently dropped instead.
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, listener);
        currentDialog = builder.create();
        currentDialog.show();
    }

    /**
     * 显示对话框，同一时间只保留一个
     */
    public static void showDialog(Activity activity, CharSequence title, CharSequence message,
                                  DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                  boolean cancelable) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // A button is added only for a non-null listener. Passing null for both leaves a dialog
        // with no buttons.
        if (positiveListener != null) {
            builder.setPositiveButton(android.R.string.ok, positiveListener);
        }
        if (negativeListener != null) {
            builder.setNegativeButton(android.R.string.cancel, negativeListener);
        }
        currentDialog = builder.create();
        currentDialog.setCancelable(cancelable);
        // Touching outside never dismisses. With cancelable true, only the back key does.
        currentDialog.setCanceledOnTouchOutside(false);
        currentDialog.show();
    }

    /**
     * 显示提示对话框
     */
    public static void showAlert(Activity activity, CharSequence message) {
        showDialog(activity, null, message, new OkClickListener(), null, true);
    }

    public static void showAlert(Activity activity, CharSequence message,
                                 DialogInterface.OnClickListener positiveListener) {
        showDialog(activity, null, message, positiveListener, new CancelClickListener(), true);
    }

    public static void showAlert(Activity activity, CharSequence message,
                                 DialogInterface.OnClickListener positiveListener,
                                 DialogInterface.OnClickListener negativeListener) {
        showDialog(activity, null, message, positiveListener, negativeListener, true);
    }

    public static void showAlert(Activity activity, CharSequence title, CharSequence message) {
        showDialog(activity, title, message, new MessageOkListener(), null, true);
    }

    public static void showAlert(Activity activity, CharSequence title, CharSequence message,
                                 DialogInterface.OnClickListener positiveListener) {
        showDialog(activity, title, message, positiveListener, new MessageCancelListener(), true);
    }

    public static void showFinishDialog(Activity activity, CharSequence title, CharSequence message) {
        // Not cancelable, so the only way out is OK, which finishes the activity.
        showDialog(activity, title, message, new FinishOnClickListener(activity), null, false);
    }

    /**
     * The reference is kept after dismissing. Calling this again is harmless, since isShowing is
     * then false.
     */
    public static void dismissDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
    }

}
