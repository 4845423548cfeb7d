package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

/**
 * Hand-offs to the system: vibration, the dialer, QQ groups.
 */
public class SystemUtils {

    public static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }

    /**
     * Opens the dialer with the number filled in; the user still has to place the call.
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        try {
            ActivityUtils.startActivity(context, intent);
        } catch (Exception e) {
            ToastUtils.showToast(context, "无法拨打电话");
        }
    }

    /**
     * Opens QQ on the group with the given join key; a toast when QQ is not installed.
     */
    public static boolean joinQQGroup(Context context, String key) {
        if (TextUtils.isEmpty(key)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            ActivityUtils.startActivity(context, intent);
            return true;
        } catch (Exception e) {
            ToastUtils.showToast(context, "未安装手机QQ或安装的版本不支持");
            return false;
        }
    }
}
