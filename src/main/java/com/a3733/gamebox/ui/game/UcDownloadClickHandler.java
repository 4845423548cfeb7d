/*
 * Handles the UC/Wandoujia download button. It picks the Wandoujia package when isUcDl() is 2 and
 * UC otherwise, opens the game's download link in that app if it is installed or through openUrl
 * if not, and then hides the button.
 */
package com.a3733.gamebox.ui.game;

import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.bean.BeanGame;

import io.reactivex.functions.Consumer;

/**
 * UC / Wandoujia download button: hands the download link to that app when it is installed, and
 * to any browser otherwise.
 */
class UcDownloadClickHandler implements Consumer<Object> {

    /**
     * Package names checked for installation and used as the target app.
     */
    static final String UC_PACKAGE = "com.UCMobile";
    static final String WANDOUJIA_PACKAGE = "com.wandoujia.phoenix2";

    final GameDetailActivity activity;

    UcDownloadClickHandler(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        BeanGame game = activity.game;
        // With no game or no link, nothing opens and the button stays visible.
        if (game == null || TextUtils.isEmpty(game.getDownA())) {
            return;
        }
        // Any value other than 2, such as 0 or 1, selects UC.
        String pkg = game.isUcDl() == 2 ? WANDOUJIA_PACKAGE : UC_PACKAGE;
        if (PackageUtils.isInstalled(activity, pkg)) {
            ActivityUtils.openUrlInPackage(activity, game.getDownA(), pkg);
        } else {
            ActivityUtils.openUrl(activity, game.getDownA());
        }
        // Hidden after the tap, whichever way the link was opened.
        activity.btnUcDownload.setVisibility(View.GONE);
    }
}
