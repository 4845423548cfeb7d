/*
 * Routes navigation in the activity's web view and sets the title after each page. In pay mode,
 * any URL without the checked host string is handed to a new pay screen with the current url.
 * Outside pay mode, URLs with the checked prefix open externally.
 */
package com.a3733.gamebox.ui.etc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.util.WebViewUtils;

class GMWebViewActivityClient extends WebViewUtils.MyWebViewClient {

    final GMWebViewActivity activity;

    GMWebViewActivityClient(GMWebViewActivity activity, SwipeRefreshLayout swipe) {
        super(swipe);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (activity.payMode) {
            if (!url.contains("portal.example")) {
                GMWebViewActivity.startPay(activity.context, activity.url, url);
                return true;
            }
        } else if (url.startsWith("weixin")) {
            ActivityUtils.openUrl(activity.context, url);
            return true;
        }

        // Returning true after loading here keeps the web view from also handling the URL itself.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        // Title is the stored url alone, or url, "-" and page title, e.g. "a.html-Home".
        if (activity.isTitleEmpty(title)) {
            activity.updateTitle(activity.url);
        } else {
            activity.updateTitle(activity.url + "-" + title);
        }
    }
}
