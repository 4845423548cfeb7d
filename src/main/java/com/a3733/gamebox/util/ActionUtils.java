/*
 * Picks one target per action by priority: the web link, then an embedded game that has an id,
 * then launching an installed package, and finally a game id taken from the extra id or a positive
 * detail id. The first that applies opens and the method returns. The four public aliases all call
 * doAction unchanged.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Runs a server-sent action (banner, grid icon, tab, setting entry): a link opens in the web view,
 * a game opens its detail page, an installed app package is launched. An action with none of
 * these does nothing.
 */
public class ActionUtils {

    public static void doAction(Activity activity, BeanAction action) {
        if (activity == null || action == null) return;

        String url = action.getWebUrl();
        if (!TextUtils.isEmpty(url)) {
            // An empty title falls back to text1, and a null fallback becomes an empty title.
            String title = !TextUtils.isEmpty(action.getTitle()) ? action.getTitle() : action.getText1();
            WebViewActivity.start(activity, title == null ? "" : title, url);
            return;
        }

        BeanGame game = action.getGame();
        if (game != null && !TextUtils.isEmpty(game.getId())) {
            GameDetailActivity.start(activity, game);
            return;
        }

        String pkg = action.getAppPackageName();
        // A package that is not installed, or has no launch intent, falls through to the game-id
        // step instead of returning.
        if (!TextUtils.isEmpty(pkg) && PackageUtils.isInstalled(activity, pkg)) {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(pkg);
            if (launch != null) {
                activity.startActivity(launch);
                return;
            }
        }

        // Example: extra id "7" wins over any detail id; an empty extra id with detail id 12 gives
        // "12"; detail id 0 or less gives null, so nothing opens.
        String gameId = !TextUtils.isEmpty(action.getExtraId()) ? action.getExtraId()
                : (action.getDetailid() > 0 ? String.valueOf(action.getDetailid()) : null);
        if (gameId != null) {
            GameDetailActivity.start(activity, gameId);
        }
    }

    public static void handle(Activity activity, BeanAction action) {
        doAction(activity, action);
    }

    public static void handleAction(Activity activity, BeanAction action) {
        doAction(activity, action);
    }

    public static void performAction(Activity activity, BeanAction action) {
        doAction(activity, action);
    }

    public static void onClick(Activity activity, BeanAction action) {
        doAction(activity, action);
    }
}
