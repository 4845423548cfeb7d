/*
 * WebView client for NoToolbarWebViewActivity that titles the screen for each page and remembers
 * the last finished URL. It sends "mqq", "weixin" and "tel" URLs to other apps and lets the
 * WebView load ordinary links itself.
 */
package com.a3733.gamebox.ui.etc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.util.WebViewUtils;

class NoToolbarWebViewClient extends WebViewUtils.MyWebViewClient {

    final NoToolbarWebViewActivity activity;

    NoToolbarWebViewClient(NoToolbarWebViewActivity activity, SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.setTitleText(view.getTitle());
        // Recorded after each finished load so shouldOverrideUrlLoading can spot a request for
        // that same URL; it stays null until the first page finishes.
        lastUrl = url;
    }

    private String lastUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url.startsWith("mqq")) {
            // Tries the first listed package, then the second. With neither installed, a toast is
            // shown and the page stays as it is.
            if (PackageUtils.isInstalled(activity.mActivity, "com.tencent.mobileqq")) {
                ActivityUtils.openUrlWithPackage(activity.mActivity, url, "com.tencent.mobileqq");
            } else if (PackageUtils.isInstalled(activity.mActivity, "com.tencent.tim")) {
                ActivityUtils.openUrlWithPackage(activity.mActivity, url, "com.tencent.tim");
            } else {
                ToastUtils.show(activity.mActivity, "请先安装手机QQ");
                return true;
            }
            // After handing the URL off, the WebView steps back one history entry.
            view.goBack();
            return true;
        } else if (url.startsWith("weixin") || url.startsWith("tel")) {
            ActivityUtils.openUrl(activity.mActivity, url);
            return true;
        }
        // Only a reload of the last finished page is handled here; other links load normally
        if (lastUrl != null && lastUrl.equals(url)) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }

}
