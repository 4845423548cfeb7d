package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.WebViewUtils;

import java.util.Map;

/**
 * The app's general web screen: toolbar with the caller's title (or the page title when none is
 * given), the page with the WebViewJsBridge, pull to reload. Back walks the page history first.
 */
public class WebViewActivity extends BaseWebViewActivity {

    static final String EXTRA_NO_TOOLBAR = "no_toolbar";
    static final String EXTRA_SHOW_URL = "show_url";

    boolean noToolbar;
    boolean showUrl;

    public static void start(Context context, String url) {
        start(context, null, url);
    }

    public static void start(Context context, String title, String url) {
        start(context, title, url, (Map<String, String>) null);
    }

    /**
     * headers go with the first request, e.g. the channel's agent id for the service center.
     */
    public static void start(Context context, String title, String url, Map<String, String> headers) {
        ActivityUtils.startActivity(context, buildIntent(context, WebViewActivity.class, title, url, headers));
    }

    /**
     * showUrl: until the page reports a title, the toolbar shows the address (used for scanned
     * links, whose page is unknown).
     */
    public static void start(Context context, String title, String url, boolean showUrl) {
        Intent intent = buildIntent(context, WebViewActivity.class, title, url, null);
        intent.putExtra(EXTRA_SHOW_URL, showUrl);
        ActivityUtils.startActivity(context, intent);
    }

    /** A page without the toolbar (news articles that bring their own header). */
    public static void startNoToolBar(Context context, String url) {
        Intent intent = buildIntent(context, WebViewActivity.class, null, url, null);
        intent.putExtra(EXTRA_NO_TOOLBAR, true);
        ActivityUtils.startActivity(context, intent);
    }

    /** A payment page; the same screen, so the page's own title is shown. */
    public static void startPay(Context context, String title, String url) {
        start(context, title, url);
    }

    public static void startForResult(Activity activity, String title, String url, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, WebViewActivity.class, title, url, null), requestCode);
    }

    /** Opened from a list fragment that reloads in onActivityResult (e.g. after paying an order). */
    public static void startByOrder(Fragment fragment, String title, String url, int requestCode) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        fragment.startActivityForResult(buildIntent(context, WebViewActivity.class, title, url, null), requestCode);
    }

    @Override
    protected void initData() {
        super.initData();
        noToolbar = getIntent().getBooleanExtra(EXTRA_NO_TOOLBAR, false);
        showUrl = getIntent().getBooleanExtra(EXTRA_SHOW_URL, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (noToolbar) {
            toolBar.setVisibility(View.GONE);
        }
        if (showUrl && TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            String host = Uri.parse(url).getHost();
            setTitleText(TextUtils.isEmpty(host) ? url : host);
        }
        toolBar.setNavigationOnClickListener(new WebViewBackListener(this));
    }

    @Override
    protected void setupWebView(WebView webView) {
        WebViewUtils.init(webView, this, swipeRefreshLayout, progressBar,
                new WebViewActivityClient(this, swipeRefreshLayout));
        webView.addJavascriptInterface(new WebViewJsBridge(this), JS_INTERFACE);
    }

    /** Bound clicks (WebViewActivity_ViewBinding): the close button leaves the whole page stack. */
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            finish();
        }
    }

    @Override
    public void updateTitle(String pageTitle) {
        super.updateTitle(pageTitle);
        // Once the user has gone deeper, the close button leaves at once.
        View close = findViewById(R.id.ivClose);
        if (close != null && webView != null) {
            close.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
        }
    }
}
