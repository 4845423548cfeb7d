// Stand-in for ShareSDK's cn.sharesdk.login.LoginApi (third-party sign-in service SDK, not served by
// any Maven registry). No platform SDK is present, so login tells the user that sign-in through
// that platform is not available; the listener is never told of a login.
package cn.sharesdk.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class LoginApi {

    private String platform;
    private OnLoginListener loginListener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public void setOnLoginListener(OnLoginListener listener) {
        this.loginListener = listener;
    }

    public OnLoginListener getOnLoginListener() {
        return loginListener;
    }

    public void login(final Context context) {
        if (context == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "暂不支持" + (platform == null ? "第三方" : platform) + "登录",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
