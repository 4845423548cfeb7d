/*
 * Applies one activity's InitOptions: when they are enabled, it can record the activity in the
 * shared ActivityStack and keep its screen on, then logs the activity's class name.
 */
package cn.melsavio.libraries.init.core;

import android.app.Activity;
import android.view.WindowManager;

import cn.melsavio.libraries.init.core.options.InitOptions;
import cn.melsavio.libraries.magic.ActivityStack;
import cn.melsavio.libraries.util.LogUtil;

/**
 * Per-activity library set-up, run from BaseBaseActivity.onCreate.
 */
public class ActivityInitializer {

    private static final String TAG = "ActivityInitializer";

    public static void init(Activity activity, InitOptions options) {
        // A null activity, null options or disabled options skip every step, including the log
        // line.
        if (activity == null || options == null || !options.isEnabled()) {
            return;
        }
        if (options.isTrackActivity()) {
            ActivityStack.getInstance().push(activity);
        }
        if (options.isKeepScreenOn()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        LogUtil.d(TAG, "init " + activity.getClass().getSimpleName());
    }
}
