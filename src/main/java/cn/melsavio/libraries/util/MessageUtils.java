package cn.melsavio.libraries.util;

import android.content.Context;

/**
 * Short messages to the user, shown as a toast.
 */
public class MessageUtils {

    public static void show(Context context, CharSequence message) {
        ToastUtils.showToast(context, message);
    }
}
