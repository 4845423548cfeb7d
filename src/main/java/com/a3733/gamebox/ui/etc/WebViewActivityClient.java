/*
 * Web view client for the generic web screen. Links with the checked prefixes go out of the app,
 * and other URLs load in the same web view. After each page, the activity title is set from the
 * page title.
 */
package com.a3733.gamebox.ui.etc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.util.WebViewUtils;

class WebViewActivityClient extends WebViewUtils.MyWebViewClient {

    final WebViewActivity activity;

    WebViewActivityClient(WebViewActivity activity, SwipeRefreshLayout swipe) {
        super(swipe);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // For mqq links, the first installed package of the two checked receives the link; e.g.
        // with only the second installed, it opens there. With neither installed, an alert is
        // shown and nothing opens.
        if (url.startsWith("mqq")) {
            if (PackageUtils.isInstalled(activity.context, "com.tencent.mobileqq")) {
                ActivityUtils.openUrlInPackage(activity.context, url, "com.tencent.mobileqq");
            } else if (PackageUtils.isInstalled(activity.context, "com.tencent.tim")) {
                ActivityUtils.openUrlInPackage(activity.context, url, "com.tencent.tim");
            } else {
                DialogUtils.showAlert(activity.context, "请先安装手机QQ");
            }
            return true;
        } else if (url.startsWith("weixin") || url.startsWith("tel")) {
            ActivityUtils.openUrl(activity.context, url);
            return true;
        } else {
            // Every branch returns true, so navigation is always handled by this method.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.updateTitle(view.getTitle());
    }

}
