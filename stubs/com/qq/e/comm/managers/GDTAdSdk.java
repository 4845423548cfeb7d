// Stand-in for Tencent GDT com.qq.e.comm.managers.GDTAdSdk (ads service SDK, not served by any Maven
// registry): init keeps the app id; there is no ad network behind it.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    private static String appId;

    public static synchronized void init(Context context, String id) {
        appId = id;
    }

    public static synchronized String getAppId() {
        return appId;
    }
}
