/*
 * Dialog button listener that finishes the given activity when clicked, so a dialog can close its
 * own screen.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * 结束Activity的对话框按钮监听
 */
final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final Activity activity;

    FinishOnClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The click may arrive after the activity has been torn down, and finish is skipped then.
        if (!ActivityUtils.isActivityDestroyed(activity)) {
            activity.finish();
        }
    }
}
