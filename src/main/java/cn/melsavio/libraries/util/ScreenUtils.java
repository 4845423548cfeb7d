/*
 * Pixel conversions, system bar sizes and view resizing based on the screen. dp and sp values are
 * converted with the system-wide display metrics unless a context is given. The ratio helpers size
 * a view as a square based on the shorter screen side from getScreenSize. Alias methods forward to
 * the core ones.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public class ScreenUtils {
    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        // Zero stays 0; other values that truncate below 1 are raised to 1, e.g. 0.3dp at density
        // 2.0 is 0.6px, truncated to 0, and still gives 1px.
        if (dpValue == 0) return 0;
        // Resources.getSystem() uses the device's display metrics, not any override in the app's
        // own configuration.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                Resources.getSystem().getDisplayMetrics());
        return px < 1 ? 1 : px;
    }

    /**
     * sp 转 px
     */
    public static int sp2px(float spValue) {
        if (spValue == 0) return 0;
        float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 15sp at scaledDensity 2.5
        // gives 37.5 + 0.5 = 38.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 获得手机状态栏的高度
     */
    public static int getStatusBarHeight(Resources resources) {
        return getSystemDimen(resources, "status_bar_height");
    }

    /**
     * 获得手机底部导航栏的高度
     */
    public static int getNavigationBarHeight(Resources resources) {
        return getSystemDimen(resources, "navigation_bar_height");
    }

    public static boolean hasNavigationBar(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // The framework flag is the answer when no override is set; a missing resource id counts
        // as no bar.
        boolean hasNavigationBar = id > 0 && rs.getBoolean(id);
        try {
            // qemu.hw.mainkeys 可覆盖系统配置
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method navigationBarOverride = systemPropertiesClass.getMethod("get", String.class);
            // The method is static, so the receiver argument is ignored. "1" means hardware keys
            // and no on-screen bar, and "0" forces a bar; any other value, or a failed reflective
            // call, keeps the framework flag.
            String value = (String) navigationBarOverride.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(value)) {
                return false;
            } else if ("0".equals(value)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    /**
     * 获取系统尺寸资源
     */
    public static int getSystemDimen(Resources resources, String key) {
        int dimenId = resources.getIdentifier(key, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which gives 0 instead of an exception.
        return dimenId > 0 ? resources.getDimensionPixelSize(dimenId) : 0;
    }

    public static void setViewWidth(View view, int width) {
        // The view must already have layout params, e.g. from being inflated into a parent;
        // setLayoutParams applies the new size and requests a layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 根据屏幕的比例修改控件的大小(宽和高相等)
     * @param activity 活动
     * @param view 控件
     * @param ratio 比例
     */
    public static void setViewSizeByScreenRatio(Activity activity, View view, float ratio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Based on the shorter side, e.g. ratio 0.5 on a 1080x1920 screen gives a 540x540 view.
        int imageWidth = (int) (getScreenSize(activity)[0] * ratio);
        params.height = imageWidth;
        params.width = imageWidth;
        view.setLayoutParams(params);
    }

    /**
     * 获取屏幕的宽和高
     * @param activity 活动
     * @return 数组，0位置为竖屏宽，1位置为竖屏高
     */
    public static int[] getScreenSize(Activity activity) {
        int[] screenSize = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        // Index 0 gets the smaller dimension whichever way the device is held, e.g. 1920x1080 in
        // landscape still yields {1080, 1920}.
        boolean bool_isLand = dm.widthPixels < dm.heightPixels;
        if (bool_isLand) {
            screenSize[0] = dm.widthPixels;
            screenSize[1] = dm.heightPixels;
        } else {
            screenSize[0] = dm.heightPixels;
            screenSize[1] = dm.widthPixels;
        }
        return screenSize;
    }

    public static float distance(PointF p1, PointF p2) {
        // Differences are truncated to whole pixels before squaring, e.g. points 3.9 and 4.9 apart
        // give 3 and 4, so a distance of 5.
        int x = (int) Math.abs(p1.x - p2.x);
        int y = (int) Math.abs(p1.y - p2.y);
        return (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }

    public static int dp(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dip2px(float dpValue) {
        return dp2px(dpValue);
    }

    public static int dpToPx(float dpValue) {
        return dp2px(dpValue);
    }

    /**
     * dp to px with the context's own display metrics.
     */
    public static int dp2px(Context context, float dpValue) {
        if (dpValue == 0) return 0;
        // Uses the context's metrics, which follow that context's configuration.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
        return px < 1 ? 1 : px;
    }

    public static void setWidth(View view, int width) {
        setViewWidth(view, width);
    }

    public static void setHeight(View view, int height) {
        setViewHeight(view, height);
    }

    public static void setSize(View view, int width, int height) {
        setViewSize(view, width, height);
    }

    /**
     * Gives a list item its width; the height follows its layout.
     */
    public static void setItemSize(View itemView, int width) {
        setViewWidth(itemView, width);
    }

    /**
     * Square size of ratio times the screen's shorter side, e.g. 1/3 on a 1080px wide screen
     * gives 360x360.
     */
    public static void setRatio(Context context, View view, float ratio) {
        int side = (int) (getScreenSize(context)[0] * ratio);
        setViewSize(view, side, side);
    }

    public static void resizeView(Context context, View view, float ratio) {
        setRatio(context, view, ratio);
    }

    public static void resizeByScreenWidth(Context context, View view, float ratio) {
        setRatio(context, view, ratio);
    }

    /**
     * Screen size from any context: index 0 the shorter side, 1 the longer.
     */
    public static int[] getScreenSize(Context context) {
        if (context instanceof Activity) {
            return getScreenSize((Activity) context);
        }
        // Without an activity the resource metrics are used, ordered so that the shorter side
        // comes first, as in the activity version.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{Math.min(dm.widthPixels, dm.heightPixels), Math.max(dm.widthPixels, dm.heightPixels)};
    }

    public static int getStatusBarHeight(Context context) {
        return getStatusBarHeight(context.getResources());
    }

}
