/*
 * Starts outside apps through ActivityUtils. It opens a QQ chat intent built from the trimmed
 * number, or a mail chooser for the trimmed address with an optional subject and body. A toast is
 * shown when starting the activity throws.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a chat with a QQ number or a mail to an address.
 */
public class ContactUtils {

    public static boolean openQQ(Context context, String qq) {
        // An empty or null number returns false without trying. Otherwise the result reports only
        // whether the start call threw.
        if (TextUtils.isEmpty(qq)) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq.trim()));
        try {
            ActivityUtils.startActivity(context, intent);
            return true;
        } catch (Exception e) {
            ToastUtils.showToast(context, "未安装手机QQ");
            return false;
        }
    }

    public static void sendEmail(Context context, String email, String subject, String text) {
        if (TextUtils.isEmpty(email)) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim()));
        // An empty subject or text is left out instead of being sent as a blank extra.
        if (!TextUtils.isEmpty(subject)) intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (!TextUtils.isEmpty(text)) intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            ActivityUtils.startActivity(context, Intent.createChooser(intent, "发送邮件"));
        } catch (Exception e) {
            ToastUtils.showToast(context, "没有可用的邮件应用");
        }
    }
}
