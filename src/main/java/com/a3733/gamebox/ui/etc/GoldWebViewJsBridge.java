/*
 * Exposes native actions and the user's credentials to JavaScript in the gold coin web view.
 * Bridge calls arrive on a web view thread rather than the UI thread, so toolbar changes are
 * posted with runOnUiThread. The other calls start activities or read singletons directly from
 * that thread.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GoldWebViewJsBridge {
    final GoldWebViewActivity activity;

    GoldWebViewJsBridge(GoldWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void showToolBar() {
        if (activity.toolBar != null) {
            activity.runOnUiThread(() -> activity.toolBar.setVisibility(View.VISIBLE));
        }
    }

    @JavascriptInterface
    public void hideToolBar() {
        if (activity.toolBar != null) {
            activity.runOnUiThread(() -> activity.toolBar.setVisibility(View.GONE));
        }
    }

    /**
     * Opens the image at the given url in the photo viewer, started from this activity.
     */
    @JavascriptInterface
    public void viewImage(String url) {
        PhotoViewerActivity.start(activity, null, url);
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        activity.updateChecker.check();
    }

    @JavascriptInterface
    public String getToken() {
        UserManager ui = UserManager.getInstance();
        return ui.getToken();
    }

    /**
     * Hands the url to the system rather than loading it in this web view.
     */
    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtils.openUrl(activity.context, url);
    }

    @JavascriptInterface
    public void login() {
        // Started for result, so the login outcome returns to this activity's result handling.
        LoginActivity.startForResult(activity);
    }

    @JavascriptInterface
    public void goToGame(String appId) {
        GameDetailActivity.start(activity.context, appId);
    }

    @JavascriptInterface
    public String getAuthInfo() {
        // Builds the auth object from channel, token, uuid and the activity's version code, with
        // test fixed to false. The activity's Gson instance serializes it to a JSON string for the
        // page.
        JSBeanAuthInfo authInfo = new JSBeanAuthInfo();
        authInfo.setChannel(ChannelManager.getInstance().getChannel());
        authInfo.setTest(false);
        authInfo.setToken(UserManager.getInstance().getToken());
        authInfo.setUuid(AppSettings.getInstance().getUuid());
        authInfo.setVersionCode(activity.versionCode);
        return activity.gson.toJson(authInfo);
    }

    @JavascriptInterface
    public String getFrom() {
        // Fixed value returned to the page, the same for every user and channel.
        return "6";
    }

    @JavascriptInterface
    public void makeGold() {
        // The activity finishes first, then a main-looper handler posts the switch to the main
        // screen, so navigation runs on the UI thread after this call returns.
        activity.finish();
        new Handler(Looper.getMainLooper()).post(new MakeGoldRunnable(this));
    }

}
