package com.a3733.gamebox.util;

import android.app.Activity;

/**
 * Whether a dialog is showing over a screen: a dialog's window takes the focus, so the screen's
 * own window has lost it.
 */
public class CheckHasDialogUtil {

    public static boolean hasShowingDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return activity.getWindow().getDecorView().isAttachedToWindow() && !activity.hasWindowFocus();
    }
}
