/*
 * Recharge screen built on BaseWebViewActivity. start packs the title and url into the intent.
 * Once the base views exist, initViews adds the navigation handler, a visible "明细" action and the
 * close button. setupWebView installs the web client and a JsBridge under the shared interface
 * name.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.WebViewUtils;

/**
 * Platform coin (平台币) recharge page. The toolbar action opens the coin details; the close
 * button leaves the page at once.
 */
public class PtbWebViewActivity extends BaseWebViewActivity {

    public static void start(Context context, String title, String url) {
        ActivityUtils.startActivity(context, buildIntent(context, PtbWebViewActivity.class, title, url, null));
    }

    @Override
    protected void initViews() {
        // super.initViews must run first, since it finds toolBar and the other views used below.
        super.initViews();
        toolBar.setNavigationOnClickListener(new PtbWebViewClickListener(this));
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setText("明细");
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setOnClickListener(new PtbCoinDetailClickListener(this));
        findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
    }

    @Override
    protected void setupWebView(WebView webView) {
        WebViewUtils.init(webView, this, swipeRefreshLayout, progressBar,
                new PtbWebViewClient(this, swipeRefreshLayout));
        webView.addJavascriptInterface(new JsBridge(this), JS_INTERFACE);
    }

    /**
     * Public so a click handler outside the class can call it; only ivClose has any effect.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            finish();
        }
    }
}
