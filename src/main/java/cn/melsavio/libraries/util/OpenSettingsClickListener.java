package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "Go to settings" button: opens this app's page in the system settings, where the user can
 * grant the permissions refused before.
 */
final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    OpenSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // Some ROMs lack the details page; fall back to the general settings screen.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
