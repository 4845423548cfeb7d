/*
 * Dialog button listener that opens the system screen where the user allows installs from unknown
 * sources, and can finish the calling activity right after.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 跳转到未知来源应用安装权限设置
 */
final class UnknownSourcesListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final boolean finishAfter;

    UnknownSourcesListener(Activity activity, boolean finishAfter) {
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This settings action exists from Android 8.0, which matches the version check in
        // PackageUtils.installApk; without a package URI the screen lists apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        activity.startActivity(intent);
        // The activity finishes straight after startActivity, so it is gone when the user leaves
        // settings.
        if (finishAfter) {
            activity.finish();
        }
    }
}
