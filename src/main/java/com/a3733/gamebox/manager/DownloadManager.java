package com.a3733.gamebox.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FileUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AppSettings;

import java.io.File;

/**
 * Static helpers around game APK downloads: where a game's APK is saved (the same place and name
 * the download controller uses), and downloading through the UC browser instead of the app.
 */
public final class DownloadManager {

    public static final String UC_PACKAGE = "com.UCMobile";
    private static final String UC_HOME_URL = "https://www.uc.cn/";

    private DownloadManager() {
    }

    /**
     * Full path of the game's APK: app download folder, "{id}_{versionCode}.apk".
     */
    public static String getDownloadPath(BeanGame game) {
        Context context = AppSettings.getInstance().getContext();
        String dir = FileUtils.getAppFilesPath(context, Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, game.getId() + "_" + game.getVersionCode() + ".apk").getAbsolutePath();
    }

    /**
     * Hands the game's download link to the installed UC browser.
     */
    public static void startUcDownload(BeanGame game) {
        Context context = AppSettings.getInstance().getContext();
        ActivityUtils.openUrlInPackage(context, game.getDownA(), UC_PACKAGE);
    }

    /**
     * UC browser not installed: opens its site so the user can get it.
     */
    public static void startDownload(Activity activity) {
        ActivityUtils.openUrl(activity, UC_HOME_URL);
    }
}
