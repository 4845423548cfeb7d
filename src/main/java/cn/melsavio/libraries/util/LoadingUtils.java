package cn.melsavio.libraries.util;

import android.content.Context;

/**
 * Shows the shared "please wait" dialog of ProgressDialogUtils; close it with
 * ProgressDialogUtils.dismiss().
 */
public class LoadingUtils {

    public static void show(Context context) {
        ProgressDialogUtils.show(context);
    }

    public static void dismiss() {
        ProgressDialogUtils.dismiss();
    }
}
