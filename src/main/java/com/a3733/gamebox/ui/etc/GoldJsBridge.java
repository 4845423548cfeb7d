/*
 * JavaScript bridge exposed to pages in GoldWebViewActivity. It lets scripts read auth data, open
 * native screens or a browser, show or hide the toolbar, view an image and trigger the make-gold
 * flow. Script calls arrive on a bridge thread rather than the UI thread, so methods that touch
 * views hop to the UI thread.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class GoldJsBridge {

    final GoldWebViewActivity activity;

    GoldJsBridge(GoldWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void checkUpdate() {
        activity.updateChecker.check();
    }

    @JavascriptInterface
    public String getAuthInfo() {
        // Builds the auth bundle from the channel, the login token, the device uuid and the
        // activity's versionCode, with the test flag forced to false. It returns the bundle as a
        // JSON string via the activity's Gson.
        JSBeanAuthInfo jsAuthInfo = new JSBeanAuthInfo();
        jsAuthInfo.setChannel(ChannelManager.getInstance().getChannel());
        jsAuthInfo.setTest(false);
        jsAuthInfo.setToken(UserManager.getInstance().getToken());
        jsAuthInfo.setUuid(AppSettings.getInstance().getUuid());
        jsAuthInfo.setVersionCode(activity.versionCode);
        return activity.gson.toJson(jsAuthInfo);
    }

    @JavascriptInterface
    public String getFrom() {
        return "6";
    }

    @JavascriptInterface
    public String getToken() {
        return UserManager.getInstance().getToken();
    }

    @JavascriptInterface
    public void goToGame(String gameId) {
        GameDetailActivity.start(activity.mActivity, gameId);
    }

    @JavascriptInterface
    public void hideToolBar() {
        // The null check runs on the bridge thread; the visibility change itself is posted to the
        // UI thread.
        if (activity.toolBar != null)
            activity.runOnUiThread(() -> activity.toolBar.setVisibility(View.GONE));
    }

    @JavascriptInterface
    public void login() {
        LoginActivity.startForResult(activity.mActivity);
    }

    @JavascriptInterface
    public void makeGold() {
        // The activity is finished first. The event is posted to the main looper, so it is sent on
        // the UI thread after this call returns.
        activity.finish();
        new Handler(Looper.getMainLooper()).post(new GoldMakeGoldRunnable(this));
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtils.openUrl(activity.mActivity, url);
    }

    @JavascriptInterface
    public void showToolBar() {
        if (activity.toolBar != null)
            activity.runOnUiThread(() -> activity.toolBar.setVisibility(View.VISIBLE));
    }

    @JavascriptInterface
    public void viewImage(String url) {
        PhotoViewerActivity.start(activity, null, url);
    }
}
