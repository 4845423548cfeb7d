package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.WebViewUtils;

/**
 * Plays an H5 game. Back walks the game's page history; at its start, and on the close button, a
 * dialog asks before leaving the game. A tap on the title hides the toolbar for full screen.
 */
public class H5WebViewActivity extends BaseWebViewActivity {

    public static void start(Context context, String title, String url) {
        ActivityUtils.startActivity(context, buildIntent(context, H5WebViewActivity.class, title, url, null));
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBar.setNavigationOnClickListener(new H5WebViewClickListener(this));
        View close = findViewById(R.id.ivClose);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialog(H5WebViewActivity.this, null, "确定退出游戏？",
                        new H5WebViewExitDialogListener(H5WebViewActivity.this), null, true);
            }
        });
        tvTitle.setOnClickListener(new H5WebViewToggleClickListener(this));
    }

    @Override
    protected void setupWebView(WebView webView) {
        WebViewUtils.init(webView, this, swipeRefreshLayout, progressBar,
                new H5WebViewClient(this, swipeRefreshLayout));
        webView.addJavascriptInterface(new H5WebViewJsBridge(this), JS_INTERFACE);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        DialogUtils.showDialog(this, null, "确定退出游戏？", new H5ExitDialogListener(this), null, true);
    }
}
