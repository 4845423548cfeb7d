/*
 * WebView client for GoldWebViewActivity that titles the screen after each finished page. It sends
 * URLs starting with "weixin" or "mqq" to an external handler via openUrl.
 */
package com.a3733.gamebox.ui.etc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.util.WebViewUtils;

class GoldWebViewClient extends WebViewUtils.MyWebViewClient {

    final GoldWebViewActivity activity;

    GoldWebViewClient(GoldWebViewActivity activity, SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.setTitleText(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("weixin") || url.startsWith("mqq")) {
            ActivityUtils.openUrl(activity.mActivity, url);
        } else {
            view.loadUrl(url);
        }
        // Always true: the WebView never follows a link itself, so other URLs load only through
        // the explicit loadUrl.
        return true;
    }
}
