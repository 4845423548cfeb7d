package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.helper.PhotoPicker;
import com.a3733.gamebox.util.WebViewUtils;

import io.reactivex.disposables.Disposable;

/**
 * A full page without the toolbar (feedback and activity pages). The page drives everything
 * through NoToolbarJsBridge: close, bind phone, share with a result callback, open QQ or mail,
 * and it may ask for a file (an image) through the chooser.
 */
public class NoToolbarWebViewActivity extends BaseWebViewActivity {

    /** File chooser of the page waiting for an answer; cleared once answered. */
    ValueCallback<Uri[]> fileCallback;
    /** Name of the page's JS function to call after a successful share. */
    String shareCallback;
    Disposable shareDisposable;

    public static void start(Context context, String title, String url) {
        ActivityUtils.startActivity(context, buildIntent(context, NoToolbarWebViewActivity.class, title, url, null));
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBar.setVisibility(View.GONE);
    }

    @Override
    protected void setupWebView(WebView webView) {
        WebViewUtils.init(webView, this, swipeRefreshLayout, progressBar,
                new NoToolbarWebViewClient(this, swipeRefreshLayout));
        // Set after init so the progress and the file chooser are handled here.
        webView.setWebChromeClient(new NoToolbarChromeClient(this));
        webView.addJavascriptInterface(new NoToolbarJsBridge(this), JS_INTERFACE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoPicker.handleActivityResult(requestCode, resultCode, data);
        // A chooser left without a pick must still be answered, or the page never asks again.
        webView.post(new NoToolbarFileCallbackRunnable(this));
    }

    @Override
    protected void onDestroy() {
        if (shareDisposable != null) {
            EventBus.dispose(shareDisposable);
            shareDisposable = null;
        }
        super.onDestroy();
    }
}
