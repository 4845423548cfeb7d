/*
 * Shows alert, list and confirm dialogs on an activity and keeps at most one of them open. Each
 * show method first dismisses the dialog held in a static weak reference, then builds a new one
 * and stores it there. The many alias methods all end in showDialog, which decides which buttons
 * appear by whether a listener or null is passed. The loading methods hand off to
 * ProgressDialogUtils instead.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.lang.ref.WeakReference;

public class DialogUtils {

    /**
     * Confirm button of a confirmation dialog; the cancel button only closes it.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
    /**
     * Weak so that a static field does not keep the dialog, and through it its activity, alive;
     * once it is collected, dismissDialog simply finds nothing.
     */
    private static WeakReference<AlertDialog> currentDialog;

    /**
     * 显示列表对话框
     */
    public static void showListDialog(Context context, CharSequence[] items, DialogInterface.OnClickListener
            listener) {
        Activity activity = asActivity(context);
        // Nothing is built when the check reports the activity as destroyed; a non-activity
        // context reaches here as null.
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        // Closes the previous dialog first so two never stack; it has to happen before
        // currentDialog is overwritten below, or the old one could no longer be reached.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, listener);
        AlertDialog dialog = builder.create();
        // Stored before show() so that a later dismissDialog can find it.
        currentDialog = new WeakReference<AlertDialog>(dialog);
        dialog.show();
    }

    /**
     * 显示对话框，同一时间只保留一个
     */
    public static void showDialog(Context context, CharSequence title, CharSequence message,
                                  DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                                  boolean cancelable) {
        Activity activity = asActivity(context);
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
        if (positiveListener != null) {
            // A button appears only when its listener is non-null; the labels are the platform's
            // own OK and Cancel strings.
            builder.setPositiveButton(android.R.string.ok, positiveListener);
        }
        if (negativeListener != null) {
            builder.setNegativeButton(android.R.string.cancel, negativeListener);
        }
        AlertDialog dialog = builder.create();
        currentDialog = new WeakReference<AlertDialog>(dialog);
        // With cancelable true the back key still closes the dialog, but a touch outside never
        // does, because of the next line.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 显示提示对话框
     */
    public static void showAlert(Context activity, CharSequence message) {
        // Passing a listener object rather than null is what makes the OK button appear; the null
        // negative listener leaves out Cancel.
        showDialog(activity, null, message, new OkClickListener(), null, true);
    }

    public static void showAlert(Context activity, CharSequence message,
                                 DialogInterface.OnClickListener positiveListener) {
        // The extra listener object adds a Cancel button beside OK.
        showDialog(activity, null, message, positiveListener, new CancelClickListener(), true);
    }

    public static void showAlert(Context activity, CharSequence message,
                                 DialogInterface.OnClickListener positiveListener,
                                 DialogInterface.OnClickListener negativeListener) {
        showDialog(activity, null, message, positiveListener, negativeListener, true);
    }

    public static void showAlert(Context activity, CharSequence title, CharSequence message) {
        showDialog(activity, title, message, new MessageOkListener(), null, true);
    }

    public static void showAlert(Context activity, CharSequence title, CharSequence message,
                                 DialogInterface.OnClickListener positiveListener) {
        showDialog(activity, title, message, positiveListener, new MessageCancelListener(), true);
    }

    public static void showFinishDialog(Activity activity, CharSequence title, CharSequence message) {
        // Not cancelable, so the back key cannot close it; the only way out is OK, which finishes
        // the activity.
        showDialog(activity, title, message, new FinishOnClickListener(activity), null, false);
    }

    /**
     * Dialogs need an activity window; any other context gives null, and nothing is shown.
     */
    private static Activity asActivity(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }

    public static void show(Context context, CharSequence message) {
        showAlert(context, message);
    }

    public static void show(Context context, CharSequence title, CharSequence message) {
        showAlert(context, title, message);
    }

    public static void showDialog(Context context, CharSequence title, CharSequence message) {
        showAlert(context, title, message);
    }

    public static void showMessage(Context context, CharSequence title, CharSequence message) {
        showAlert(context, title, message);
    }

    public static void showMessageDialog(Context context, CharSequence title, CharSequence message) {
        showAlert(context, title, message);
    }

    /**
     * Loading indicator; closed with ProgressDialogUtils.dismiss().
     */
    public static void show(Context context) {
        ProgressDialogUtils.show(context);
    }

    public static void showLoading(Context context) {
        ProgressDialogUtils.show(context);
    }

    /**
     * Question with OK (runs the listener) and Cancel (closes it).
     */
    public static void showConfirm(Context context, CharSequence message, DialogInterface.OnClickListener okListener) {
        // OK runs okListener, while Cancel gets its own listener object so that the button is
        // shown.
        showDialog(context, null, message, okListener, new CancelClickListener(), true);
    }

    public static void showConfirm(Context context, CharSequence message, DialogInterface.OnClickListener okListener,
                                   DialogInterface.OnClickListener cancelListener) {
        showDialog(context, null, message, okListener, cancelListener, true);
    }

    public static void showConfirm(Context context, CharSequence title, CharSequence message,
                                   DialogInterface.OnClickListener okListener) {
        showDialog(context, title, message, okListener, new CancelClickListener(), true);
    }

    public static void showConfirmDialog(Context context, CharSequence message, DialogInterface.OnClickListener okListener) {
        showConfirm(context, message, okListener);
    }

    public static void showConfirmDialog(Context context, CharSequence title, CharSequence message,
                                         DialogInterface.OnClickListener okListener) {
        showConfirm(context, title, message, okListener);
    }

    public static void showConfirmDialog(Context context, CharSequence title, CharSequence message,
                                         ConfirmListener confirmListener) {
        // Wraps the single-method ConfirmListener in a click listener for the OK button.
        showConfirm(context, title, message, new ConfirmClickListener(confirmListener));
    }

    public static void dismissDialog() {
        // get() returns null once the dialog has been collected; the isShowing check skips one
        // that is already closed, e.g. by its own button.
        AlertDialog dialog = currentDialog != null ? currentDialog.get() : null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
