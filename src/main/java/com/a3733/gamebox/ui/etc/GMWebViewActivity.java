package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.util.WebViewUtils;

/**
 * GM helper (GM助手) of a game. In pay mode (a page opened by startPay) a link that leaves the
 * site opens in a new pay page instead; the title shows "title-page title".
 */
public class GMWebViewActivity extends BaseWebViewActivity {

    static final String EXTRA_PAY_MODE = "pay_mode";

    boolean payMode;

    public static void start3733(Activity activity, String title, String url) {
        ActivityUtils.startActivity(activity, buildIntent(activity, GMWebViewActivity.class, title, url, null));
    }

    public static void startPay(Context context, String title, String url) {
        Intent intent = buildIntent(context, GMWebViewActivity.class, title, url, null);
        intent.putExtra(EXTRA_PAY_MODE, true);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    protected void initData() {
        super.initData();
        payMode = getIntent().getBooleanExtra(EXTRA_PAY_MODE, false);
    }

    @Override
    protected void setupWebView(WebView webView) {
        WebViewUtils.init(webView, this, swipeRefreshLayout, progressBar,
                new GMWebViewClient(this, swipeRefreshLayout));
    }

    @Override
    public void updateTitle(String pageTitle) {
        setTitleText(pageTitle);
    }
}
