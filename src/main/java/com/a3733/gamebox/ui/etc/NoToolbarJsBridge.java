/*
 * JavaScript bridge for NoToolbarWebViewActivity, the broadest of the bridges. Beyond auth data,
 * login, game detail, browser and image viewing, it can close the screen, report the device model,
 * open contact apps, share content and launch a screen described by a JSON intent. Calls arrive on
 * a bridge thread, so bindPhone posts its work to the web view to run it on the UI thread.
 */
package com.a3733.gamebox.ui.etc;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ContactUtils;
import cn.melsavio.libraries.util.GsonUtils;
import cn.sharesdk.MobUtils;
import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.bean.JSBeanAuthInfo;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.manager.ChannelManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class NoToolbarJsBridge {

    final NoToolbarWebViewActivity activity;

    NoToolbarJsBridge(NoToolbarWebViewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void bindPhone() {
        activity.webView.post(new NoToolbarBindPhoneRunnable(this));
    }

    @JavascriptInterface
    public void checkUpdate() {
        activity.updateChecker.check();
    }

    @JavascriptInterface
    public void close() {
        activity.finish();
    }

    @JavascriptInterface
    public String getAuthInfo() {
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
        // Fixed source value, identical to the one GoldJsBridge reports.
        return "6";
    }

    @JavascriptInterface
    public String getModel() {
        return Build.MODEL;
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
    public void login() {
        LoginActivity.startForResult(activity.mActivity);
    }

    @JavascriptInterface
    public void openInBrowser(String url) {
        ActivityUtils.openUrl(activity.mActivity, url);
    }

    @JavascriptInterface
    public void openQQ(String qq) {
        ContactUtils.openQQ(activity.mActivity, qq);
    }

    @JavascriptInterface
    public void sendEmail(String email) {
        // Only the address comes from the script; the other two arguments are passed as empty
        // strings.
        ContactUtils.sendEmail(activity.mActivity, email, "", "");
    }

    @JavascriptInterface
    public void share(String json, String shareCallback) {
        // The callback string is overwritten on every call, so only the latest share's callback is
        // reported on success.
        activity.shareCallback = shareCallback;
        ShareInfo shareInfo = GsonUtils.getGson().fromJson(json, ShareInfo.class);
        MobUtils.showShare(activity.mActivity, shareInfo);
        // Subscribes only once: while a subscription is alive, repeated share calls reuse it.
        // ShareSuccessConsumer clears the field after a success, so the next share subscribes
        // again.
        if (activity.shareDisposable == null) {
            activity.shareDisposable = EventBus.getDefault().toObservable(String.class).subscribe(new ShareSuccessConsumer(this));
        }
    }

    @JavascriptInterface
    public void showActivity(String jsonIntent) {
        try {
            // SplashActivity.linkedActivity maps the JSON to a target class. Any exception from
            // parsing or launching is only printed, so a bad request does nothing visible.
            Intent intent = new Intent(activity.mActivity, SplashActivity.linkedActivity(jsonIntent));
            ActivityUtils.startActivity(activity.mActivity, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void viewImage(String url) {
        PhotoViewerActivity.start(activity, null, url);
    }

}
