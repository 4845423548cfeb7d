package com.a3733.gamebox.ui.etc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.helper.UpdateChecker;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared part of the web screens of this package: a toolbar with a centred title, a pull-to-reload
 * WebView with a progress bar, and the state the JS bridges read (token helpers, versionCode,
 * gson, updateChecker). Extras: "title", "url" (a path without scheme is resolved against the API
 * base URL) and "headers" (a HashMap sent with the first request).
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_HEADERS = "headers";

    /** Name under which the page reaches the bridge: window.android.getToken() and so on. */
    static final String JS_INTERFACE = "android";

    Toolbar toolBar;
    TextView tvTitle;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    WebView webView;

    String title;
    String url;
    Map<String, String> headers;

    UpdateChecker updateChecker;
    final Gson gson = new Gson();
    int versionCode;

    /**
     * Adds the JS bridge and web clients of the concrete screen; called once the WebView is set up
     * and before the first load.
     */
    protected abstract void setupWebView(WebView webView);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        url = resolveUrl(getIntent().getStringExtra(EXTRA_URL));
        Serializable extra = getIntent().getSerializableExtra(EXTRA_HEADERS);
        if (extra instanceof Map) {
            headers = (Map<String, String>) extra;
        }
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        toolBar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tvTitle);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);

        updateChecker = new UpdateChecker(this);
        versionCode = PackageUtils.getVersionCode(this);
        setTitleText(title);

        webView.getSettings().setJavaScriptEnabled(true);
        setupWebView(webView);
        loadPage();
    }

    void loadPage() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (headers != null && !headers.isEmpty()) {
            webView.loadUrl(url, headers);
        } else {
            webView.loadUrl(url);
        }
    }

    /** Title shown in the toolbar; an empty title keeps the current one. */
    public void setTitleText(String text) {
        if (TextUtils.isEmpty(text) || tvTitle == null) {
            return;
        }
        tvTitle.setText(text);
    }

    /** Page title reported by the web client; the title given by the caller wins. */
    public void updateTitle(String pageTitle) {
        if (TextUtils.isEmpty(title)) {
            setTitleText(pageTitle);
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        updateTitle(text == null ? null : text.toString());
    }

    public boolean isTitleEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** Switches the page between full screen (no status bar) and the normal window. */
    public void toggle() {
        android.view.Window window = getWindow();
        int flag = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if ((window.getAttributes().flags & flag) != 0) {
            window.clearFlags(flag);
        } else {
            window.addFlags(flag);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.removeJavascriptInterface(JS_INTERFACE);
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * A url without a scheme ("html/payHelp", "api/html/expHelp") is a page of the API server.
     */
    static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://") || url.startsWith("javascript:")
                || url.startsWith("file:") || url.startsWith("about:")) {
            return url;
        }
        String base = ApiUrls.getBaseUrl();
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base + (url.startsWith("/") ? url.substring(1) : url);
    }

    static HashMap<String, String> toHashMap(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        return map instanceof HashMap ? (HashMap<String, String>) map : new HashMap<>(map);
    }

    /** Extras for the given screen class. */
    static android.content.Intent buildIntent(android.content.Context context, Class<?> cls, String title,
                                              String url, Map<String, String> headers) {
        android.content.Intent intent = new android.content.Intent(context, cls);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        if (headers != null) {
            intent.putExtra(EXTRA_HEADERS, toHashMap(headers));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
