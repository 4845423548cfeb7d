/*
 * Static helpers for starting screens (plainly, for a result from an activity or a fragment, or as
 * an ACTION_VIEW for a URL), for status bar icon colour and transparency, and for checking whether
 * an activity is gone. Most public methods near the end are aliases that delegate to a few core
 * methods: startActivity(Context, Intent), startActivityForResult, openUrlInPackage,
 * setStatusBarLightMode and isActivityDestroyed. setStatusBarLightMode first tries
 * setMiuiStatusBarDarkMode and falls back to setFlymeStatusBarDarkMode only when that returns
 * false. On Android 6.0 and later it then also sets the system flag. Both reflective helpers catch
 * every exception and return false.
 */
package cn.melsavio.libraries.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityUtils {

    private static final String TAG = "a";

    /**
     * Builds an explicit intent for cls; the result comes back to the activity's onActivityResult
     * under requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        Intent intent = new Intent(activity, cls);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 同时设置状态栏“亮色”模式和“暗色”模式
     * 系统标志位需要 android 6.0 以上
     *
     * @param activity   activity
     * @param isLightMode true 则为亮色模式   false 则为暗色模式
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        // setMiuiStatusBarDarkMode returns false when its class, field or method lookup fails, and
        // only then is the Flyme path tried; the Flyme result is not used.
        if(!setMiuiStatusBarDarkMode(activity.getWindow(), isLightMode)){
            setFlymeStatusBarDarkMode(activity.getWindow(), isLightMode);
        }
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so on older versions only the
        // reflective hooks above can change the icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(isLightMode){
                // setSystemUiVisibility replaces the whole flag set, so LAYOUT_FULLSCREEN is
                // passed in both branches to keep content drawn under the status bar.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            }else{
                // Leaving out LIGHT_STATUS_BAR clears it, which turns the icons back to light.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * A context that is not an activity (application, service) has no task to join, so NEW_TASK is
     * needed to start from it; note that the caller's intent object gets the flag added.
     */
    public static void startActivity(Context context, Intent intent){
        if(!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> activityCls){
        startActivity(context, new Intent(context, activityCls));
    }

    /**
     * 启动系统浏览器
     *
     * @param context Context.
     * @param strUri  string format url to open.
     */
    public static void openUrl(Context context, String strUri) {
        // With no package, the system picks any app that handles the URI.
        openUrlInPackage(context, strUri, null);
    }

    /**
     * 跳转指定包的应用
     * @param context
     * @param strUri
     * @param packageName
     */
    public static void openUrlInPackage(Context context, String strUri, String packageName) {

        // Null or empty URLs end here with a toast and start nothing.
        if (TextUtils.isEmpty(strUri)) {
            ToastUtils.showToast(context, "url cannot be empty");
            return;
        }

        // The catch covers the case where no installed app can handle the URI, including when the
        // given package is missing.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(strUri));

            // setPackage limits resolution to that one app; if it is not installed, the start
            // throws and the catch below reports it.
            if(!TextUtils.isEmpty(packageName)){
                intent.setPackage(packageName);
            }

            startActivity(context, intent);

        } catch (Exception e) {
            e.printStackTrace();
            // An activity context gets an alert dialog, because a dialog needs an activity window;
            // any other context gets a toast.
            if(context instanceof Activity)
                DialogUtils.showAlert(((Activity)context), "未找到相关应用");
            else
                ToastUtils.showToast(context, "未找到相关应用");
        }
    }

    /**
     * 沉浸式状态栏
     *
     * @param activity
     */
    @TargetApi(21)
    public static boolean setStatusBarTransparent(Activity activity) {
        // From 5.0 the content is laid out under the status bar and the bar is coloured
        // transparent, which gives a fully see-through bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            return true;
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // On 4.4 only the translucent flag is available, so the system draws the bar
            // semi-transparent rather than clear.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return true;
        }
        // Below 4.4 nothing is changed; false tells the caller not to make room for content under
        // the status bar.
        return false;
    }

    /**
     * MIUI 状态栏深色模式
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;
        // Runtime class of the window, searched below for the setExtraFlags method.
        Class clazz = window.getClass();
        try {
            // On systems without this class, the lookup throws and the catch returns false.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; the mask is always darkModeFlag, so only
            // that bit changes: dark=true passes (flag, flag) to set it, false passes (0, flag) to
            // clear it.
            extraFlagField.invoke(window,dark ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            LogUtil.d(TAG, "not miui");
        }
        return result;
    }

    /**
     * Activity是否销毁
     *
     * @param activity activity
     * @return true 销毁了
     */
    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers can skip UI work with one check.
        if (activity == null)
            return true;

        // A finishing activity also counts, even though onDestroy may not have run yet.
        if (activity.isFinishing())
            return true;

        // Activity.isDestroyed exists from API 17.
        if (Build.VERSION.SDK_INT >= 17)
            return activity.isDestroyed();

        // Below API 17 only finishing can be detected.
        return false;
    }

    /**
     * 设置状态栏深色浅色切换
     * @param isDarkIcon true黑色透明 ;false白色透明
     */
    public static boolean setFlymeStatusBarDarkMode(Window window, boolean isDarkIcon) {
        boolean result = false;
        try {
            // getAttributes gives the window's params object; it is changed here and passed back
            // through setAttributes so the window applies it.
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields are looked up on the platform LayoutParams class; when a build lacks
            // them, NoSuchFieldException leads to false.
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit field is static, so no instance is needed.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only the one bit changes: with value 0b0101 and bit 0b0010, true gives 0b0111 and
            // false gives 0b0101.
            value = isDarkIcon ? (value | bit) : (value & (~bit));
            meizuFlags.setInt(lp, value);
            // Without this call the changed flags would not reach the window.
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
           LogUtil.d(TAG, "not flyme");
        }
        return result;
    }
    public static void start(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void start(Context context, Class<?> activityCls) {
        startActivity(context, activityCls);
    }

    public static void openActivity(Context context, Class<?> activityCls) {
        startActivity(context, activityCls);
    }

    /**
     * Despite the name, this starts for a result with requestCode.
     */
    public static void startActivity(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode);
    }

    /**
     * Starts the screen for a result delivered to the fragment's onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, Class<?> cls, int requestCode) {
        // A fragment that is not attached has no activity to build the intent from or to deliver a
        // result to, so the call does nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        // Starting through the fragment routes the result to the fragment's onActivityResult, not
        // only the activity's.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), cls), requestCode);
    }

    public static void startForResult(Fragment fragment, Class<?> cls, int requestCode) {
        startActivityForResult(fragment, cls, requestCode);
    }

    public static void openUrlWithPackage(Context context, String strUri, String packageName) {
        openUrlInPackage(context, strUri, packageName);
    }

    /**
     * true: dark status bar icons (for a light bar); false: light icons.
     */
    public static void setStatusBarDark(Activity activity, boolean darkIcons) {
        // darkIcons is passed as isLightMode, because dark icons are what light mode shows.
        setStatusBarLightMode(activity, darkIcons);
    }

    public static void setLightStatusBar(Activity activity, boolean lightBar) {
        setStatusBarLightMode(activity, lightBar);
    }

    public static boolean isDestroyed(Activity activity) {
        return isActivityDestroyed(activity);
    }

    /**
     * Returns the same combined check as isActivityDestroyed, so it is also true for a null or
     * destroyed activity.
     */
    public static boolean isFinishing(Activity activity) {
        return isActivityDestroyed(activity);
    }

    public static boolean isActivityInvalid(Activity activity) {
        return isActivityDestroyed(activity);
    }
}
