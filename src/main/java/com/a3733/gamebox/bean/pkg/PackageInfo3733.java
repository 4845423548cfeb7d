package com.a3733.gamebox.bean.pkg;

import android.content.pm.PackageInfo;

import com.a3733.gamebox.bean.BeanGame;

/**
 * A game installed on this device, listed among rebate games with view type 13. Built from
 * the system PackageInfo, which is not kept when the bean is serialized.
 */
public class PackageInfo3733 extends BeanGame {

    private transient PackageInfo pkgInfo;

    public PackageInfo3733() {
        setViewType(VIEW_TYPE);
    }

    public PackageInfo3733(PackageInfo pkgInfo, String title) {
        this.pkgInfo = pkgInfo;
        setViewType(VIEW_TYPE);
        setTitle(title);
        if (pkgInfo != null) {
            setPackageName(pkgInfo.packageName);
            setVersion(pkgInfo.versionName);
            setVersionCode(pkgInfo.versionCode);
        }
    }

    public PackageInfo getPkgInfo() {
        return pkgInfo;
    }

    public void setPkgInfo(PackageInfo pkgInfo) {
        this.pkgInfo = pkgInfo;
    }

    /** View type of an installed-game entry in the rebate lists. */
    public static final int VIEW_TYPE = 13;

    /**
     * A plain BeanGame carrying this app's title, package and version, still marked with view type
     * 13 so that the rebate screens send its package instead of a game id.
     */
    public BeanGame toBeanGame() {
        BeanGame game = new BeanGame();
        game.setViewType(VIEW_TYPE);
        game.setTitle(getTitle());
        game.setTitlepic(getTitlepic());
        game.setPackageName(getPackageName());
        game.setVersion(getVersion());
        game.setVersionCode(getVersionCode());
        return game;
    }
}
