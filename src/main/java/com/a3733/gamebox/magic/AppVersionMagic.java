package com.a3733.gamebox.magic;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.bean.BeanGame;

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
}
