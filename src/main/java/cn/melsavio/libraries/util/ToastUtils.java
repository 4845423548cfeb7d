/*
 * Shows one toast at a time: each new toast cancels the one kept in the static field before it is
 * shown. Text longer than five characters gets the long duration. A null context or empty text is
 * logged and nothing is shown.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.melsavio.libraries.magic.MagicManager;

public class ToastUtils {

    private static Toast mToast;
    private static final String TAG = "ao";

    public static void cancelToast() {
        if (null != mToast) {
            mToast.cancel();
        }
    }

    public static void cancel() {
        cancelToast();
    }

    /**
     * 提示信息
     * @param context 上下文
     * @param text 内容
     */
    public static void showToast(Context context, CharSequence text) {
        if (context == null) {
            Log.w(TAG, "context is null");
            return;
        }
        if (TextUtils.isEmpty(text)) {
            Log.w(TAG, "toast text is empty");
            return;
        }
        int duration = Toast.LENGTH_SHORT;
        // Example: "保存成功" has 4 characters and shows briefly; "网络连接失败" has 6 and shows long.
        if (text.length() > 5) {
            duration = Toast.LENGTH_LONG;
        }
        cancelToast();

        mToast = Toast.makeText(context, text, duration);
        mToast.show();
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    /**
     * Shows the text with the application context, for callers without a screen at hand.
     */
    public static void show(CharSequence text) {
        // Uses the context held by MagicManager's instance; if that is null, showToast logs and
        // shows nothing.
        showToast(MagicManager.getInstance().getContext(), text);
    }
}
