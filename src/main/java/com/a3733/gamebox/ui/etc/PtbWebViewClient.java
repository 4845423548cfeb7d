/*
 * Web view client for the platform coin screen. URLs with either checked scheme prefix open
 * externally, and every other URL loads in place. Each finished page sets the activity title from
 * the page title.
 */
package com.a3733.gamebox.ui.etc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.util.WebViewUtils;

class PtbWebViewClient extends WebViewUtils.MyWebViewClient {
    final PtbWebViewActivity activity;

    PtbWebViewClient(PtbWebViewActivity activity, SwipeRefreshLayout swipe) {
        super(swipe);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("weixin") || url.startsWith("mqq")) {
            ActivityUtils.openUrl(activity.context, url);
        } else {
            view.loadUrl(url);
        }
        // True in both branches, so the web view never handles navigation on its own.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.updateTitle(view.getTitle());
    }
}
