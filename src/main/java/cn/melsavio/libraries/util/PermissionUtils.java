/*
 * Checks and requests Android runtime permissions. requestPermissions calls onResult(true) at once
 * below 6.0 or when every permission is already held. Otherwise it shows an explanatory dialog:
 * the positive button starts the RxPermissions request through requestPermissionsWithRx, whose
 * single result PermissionResultConsumer maps to the callback, and the negative button or a cancel
 * reports a refusal. showSettingsDialog offers a way to the settings page through
 * OpenSettingsClickListener.
 */
package cn.melsavio.libraries.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtils {
    private static final String TAG = "ab";

    /**
     * Called only when every requested permission is held.
     */
    public interface PermissionGrantedListener {
        void onPermissionGranted();
    }

    /**
     * Asks for the permissions (explaining why with message) and runs the listener once they are
     * all granted; a refusal offers the way to the app's settings page instead.
     */
    public static void request(Activity activity, String[] permissions, String message, PermissionGrantedListener listener) {
        // The listener is wrapped in GrantedListenerCallback with the activity and message, and
        // the dialog is cancelable because this overload passes true.
        requestPermissions(activity, permissions, message, new GrantedListenerCallback(activity, message, listener));
    }

    /**
     * How many entries of a permission result are not PERMISSION_GRANTED.
     */
    public static int countDenied(int[] grantResults) {
        // Example: [GRANTED, DENIED, DENIED] gives 2; a null array gives 0.
        int denied = 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    denied++;
                }
            }
        }
        return denied;
    }

    /**
     * True when all the given permissions are held.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        // A null array counts as all held, as does an empty one, since hasPermissions then finds
        // nothing missing.
        return permissions == null || hasPermissions(context, permissions);
    }


    public static void showSettingsDialog(Activity activity, String title, String message) {
        // A dialog needs a live activity window, so nothing is shown for a gone activity.
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);

        builder.setMessage(message);
                // The negative button only closes the dialog.
                builder.setPositiveButton("现在去设置", new OpenSettingsClickListener(activity))
                .setNegativeButton("下次再说", new NoOpClickListener());
        AlertDialog dialog = builder.create();
        // A touch outside does not close the dialog, while the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    public static void requestPermissions(final Activity context, String[] permissions, String message, final PermissionCallback callback) {
        requestPermissions(context, permissions, message, true, callback);
    }

    public static void requestPermissions(final Activity context, String[] permissions, String message, boolean cancelable,
                                          final PermissionCallback callback) {
        // Before 6.0, permissions are granted at install, so success is reported at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onResult(true);
            return;
        }
        if (hasPermissions(context, permissions)) {
            callback.onResult(true);
            return;
        }
        // A null or empty message is replaced with a default explanation.
        if (TextUtils.isEmpty(message)) {
            message = "为了让您享受到完整的应用服务，我们需要您授予一些权限哦！";
        }
        // For a gone activity the method returns without calling the callback at all.
        if (ActivityUtils.isActivityDestroyed(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("权限申请");
        builder.setMessage(message);
        builder.setPositiveButton("去允许", new PermissionRequestClickListener(context, permissions, callback));
        // A dialog that can't be cancelled has no negative button and ignores the back key, so the
        // request button is the only way out.
        if (cancelable) {
            builder.setNegativeButton("取消", new PermissionDenyClickListener(callback))
                    .setOnCancelListener(new PermissionCancelListener(callback));
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


    }
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasPermission(Context context, String permission) {
        // Before 6.0, every declared permission counts as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Stops at the first missing permission; an empty array gives true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The Disposable returned by subscribe is not kept, so the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    static void requestPermissionsWithRx(final Activity context, String[] permissions, final PermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // RxPermissions.request emits one Boolean that is true only when every permission was
        // granted; that value goes to PermissionResultConsumer.
        new RxPermissions(context)
                .request(permissions)
                .subscribe(new PermissionResultConsumer(context, permissions, callback));
    }

}
