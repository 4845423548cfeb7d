/*
 * Shows an alert whose confirm button sends the user to the system page for this app's
 * notifications. The page chosen depends on the OS version, with the general settings screen as
 * the fallback when it cannot be opened.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Leads the user to the system page where the app's notifications are switched on.
 */
public class NotificationUtil {

    public static void showSettingDialog(Activity activity, CharSequence title, CharSequence message) {
        // The listener holds the activity, so the button can open settings from the dialog
        // callback.
        DialogUtils.showAlert(activity, title, message, new OpenNotificationSettingsListener(activity));
    }

    /**
     * Opens the app's notification settings, or its details page on systems without one.
     */
    public static void openNotificationSettings(Activity activity) {
        Intent intent;
        // From Android 8.0 (O) there is a per-app notification page found by package extra; older
        // systems only offer the app details page, addressed with a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Reached when no activity handles the chosen intent; the general settings screen is
            // used instead.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    static final class OpenNotificationSettingsListener implements DialogInterface.OnClickListener {
        final Activity activity;

        OpenNotificationSettingsListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The click can arrive after the activity was destroyed; starting an activity from it
            // then is skipped.
            if (!ActivityUtils.isActivityDestroyed(activity)) {
                openNotificationSettings(activity);
            }
        }
    }
}
