/*
 * Exposes app state and navigation to JavaScript in PtbWebViewActivity's WebView. The getters
 * return the login token, a fixed source value and a JSON auth bundle, while the other methods
 * open login, image, game, browser or update screens through the owning activity. Each call reads
 * the activity's context, gson, versionCode, updateChecker and toolBar fields, so these must be
 * set before the page calls the bridge.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class JsBridge {

    final PtbWebViewActivity activity;

    JsBridge(PtbWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    @JavascriptInterface
    public String getFrom() {
        return "6";
    }

    @JavascriptInterface
    public String getAuthInfo() {
        // The bean is turned into a JSON string with the activity's Gson so the page receives it
        // as one string; the test flag is always false.
        JSBeanAuthInfo res = new JSBeanAuthInfo();
        res.setChannel(ChannelManager.getInstance().getChannel());
        res.setTest(false);
        res.setToken(UserManager.getInstance().getToken());
        res.setUuid(AppSettings.getInstance().getUuid());
        res.setVersionCode(activity.versionCode);
        return activity.gson.toJson(res);
    }

    @JavascriptInterface
    public void login() {
        LoginActivity.startForResult(activity);
    }

    @JavascriptInterface
    public void viewImage(String imgUrl) {
        PhotoViewerActivity.start(activity, null, imgUrl);
    }

    @JavascriptInterface
    public void goToGame(String gameId) {
        GameDetailActivity.start(activity.context, gameId);
    }

    @JavascriptInterface
    public void checkUpdate() {
        activity.updateChecker.check();
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtils.openUrl(activity.context, url);
    }

    @JavascriptInterface
    public void hideToolBar() {
        // Bridge methods run off the UI thread, so the visibility change is posted to it; when the
        // toolbar is null, the call does nothing.
        if (activity.toolBar != null) {
            activity.runOnUiThread(() -> activity.toolBar.setVisibility(View.GONE));
        }
    }

    @JavascriptInterface
    public void showToolBar() {
        if (activity.toolBar != null) {
            activity.runOnUiThread(() -> activity.toolBar.setVisibility(View.VISIBLE));
        }
    }

}
