// Stand-in for Tencent Bugly's com.tencent.bugly.beta.Beta (upgrade/hot-patch service SDK, not served
// by any Maven registry). There is no upgrade server: checkUpgrade tells the user no new version
// was found, installTinker only records the delegate.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.bugly.Bugly;

public class Beta {

    public static String strNotificationNoUpgrade = "你已经是最新版了";
    private static Object applicationLike;

    public static void installTinker(Object applicationLike) {
        Beta.applicationLike = applicationLike;
    }

    public static Object getApplicationLike() {
        return applicationLike;
    }

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        final Context context = Bugly.applicationContext;
        if (context == null || !isManual || isSilence) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, strNotificationNoUpgrade, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
