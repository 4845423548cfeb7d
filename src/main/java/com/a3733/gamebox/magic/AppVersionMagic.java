package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.UpHomeSelectIndex;

/**
 * Compares a listed game with the copy installed on the device, for the download buttons of the
 * index lists.
 */
public class AppVersionMagic {

    private final Activity activity;

    public AppVersionMagic(Activity activity) {
        this.activity = activity;
    }

    public boolean isInstalled(BeanGame game) {
        return game != null && !TextUtils.isEmpty(game.getPackageName())
                && PackageUtils.isInstalled(activity, game.getPackageName());
    }

    /**
     * Installed, and the listed version is newer than the installed one.
     */
    public boolean hasNewVersion(BeanGame game) {
        return isInstalled(game)
                && PackageUtils.getVersionCodeOf(activity, game.getPackageName()) < game.getVersionCode();
    }

    /**
     * Downloads the app's new version that the home page offers: its download address is handed
     * to the system (browser or download manager) to fetch.
     */
    public void downloadUpdate(UpHomeSelectIndex.DataBean.UpdateInfoBean info) {
        if (info == null || TextUtils.isEmpty(info.getDownloadUrl())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl()));
        ActivityUtils.startActivity(activity, intent);
    }
}
