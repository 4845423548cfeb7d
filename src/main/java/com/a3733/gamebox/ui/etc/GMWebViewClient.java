/*
 * WebView client for GMWebViewActivity that builds the screen title from the activity title plus
 * the page title. It also decides where each navigated URL goes, with different rules in pay mode.
 */
package com.a3733.gamebox.ui.etc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.util.WebViewUtils;

class GMWebViewClient extends WebViewUtils.MyWebViewClient {

    final GMWebViewActivity activity;

    GMWebViewClient(GMWebViewActivity activity, SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        final String title = view.getTitle();
        // With activity title "Pay" and page title "Order" the result is "Pay-Order"; an empty
        // page title leaves just "Pay".
        if (activity.isEmpty(title)) {
            activity.setTitleText(activity.title);
        } else {
            activity.setTitleText(activity.title + "-" + title);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // In pay mode any URL lacking "portal.example", even a weixin one, opens a fresh pay
        // screen and is consumed; matching URLs fall through and load here.
        if (activity.payMode) {
            if (!url.contains("portal.example")) {
                GMWebViewActivity.startPay(activity.mActivity, activity.title, url);
                return true;
            }
        }
        else if (url.startsWith("weixin")) {
            ActivityUtils.openUrl(activity.mActivity, url);
            return true;
        }

        view.loadUrl(url);
        return true;
    }
}
