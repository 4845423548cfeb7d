package cn.melsavio.libraries.util;

import android.content.res.Resources;

/**
 * Status bar size, for views that draw under a transparent status bar.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Resources resources) {
        return ScreenUtils.getStatusBarHeight(resources);
    }
}
