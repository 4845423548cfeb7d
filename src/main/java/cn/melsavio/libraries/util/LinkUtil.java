package cn.melsavio.libraries.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Opens a link from a notice or banner in the system browser.
 */
public class LinkUtil {

    public static void open(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) return;
        ActivityUtils.openUrl(context, url.trim());
    }
}
