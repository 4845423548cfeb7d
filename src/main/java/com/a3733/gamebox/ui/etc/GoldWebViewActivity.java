package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.WebViewUtils;

/**
 * Gold coin (金币) exchange page. The page's makeGold() closes it and sends the user to the
 * earn-gold tab; the toolbar action opens the gold details, a tap on the title toggles full
 * screen and the close button leaves at once.
 */
public class GoldWebViewActivity extends BaseWebViewActivity {

    public static void start(Context context, String title, String url) {
        ActivityUtils.startActivity(context, buildIntent(context, GoldWebViewActivity.class, title, url, null));
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBar.setNavigationOnClickListener(new GoldWebViewClickListener(this));
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setText("明细");
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setOnClickListener(new GoldDetailClickListener(this));
        findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
        tvTitle.setOnClickListener(new GoldWebViewToggleClickListener(this));
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on the title opens the site's home page (the share entry).
                new GoldWebViewShareClickListener(GoldWebViewActivity.this).onClick(v);
                return true;
            }
        });
    }

    @Override
    protected void setupWebView(WebView webView) {
        WebViewUtils.init(webView, this, swipeRefreshLayout, progressBar,
                new GoldWebViewClient(this, swipeRefreshLayout));
        webView.addJavascriptInterface(new GoldWebViewJsBridge(this), JS_INTERFACE);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            new GoldWebViewCloseClickListener(this).onClick(view);
        }
    }
}
