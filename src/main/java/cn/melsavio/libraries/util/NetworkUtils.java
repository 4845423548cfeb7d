/*
 * Reports whether the device has a connected active network, and whether that network is Wi-Fi.
 * Both checks read the active network through ConnectivityManager, and the check with a tip adds a
 * toast when offline.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection state checks.
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) return null;
        // The application context is used for the service lookup, so the lookup does not depend on
        // the caller's context.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, gives null, which every caller reads as
        // offline.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A connected mobile or other non-Wi-Fi network gives false here, although
        // isNetworkAvailable returns true for it.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Whether there is a connection; without one, a toast says so when showTip is true.
     */
    public static boolean checkNetwork(Context context, boolean showTip) {
        boolean available = isNetworkAvailable(context);
        if (!available && showTip) {
            ToastUtils.showToast(context, "网络不可用，请检查网络设置");
        }
        return available;
    }
}
