/*
 * Shows a web page in a WebView with pull-to-refresh and a progress bar, and puts a title above
 * it. newInstance stores the title and url in the arguments bundle, and initArguments reads them
 * back. initView then wires the views through WebViewUtils with a GMWebViewFragmentClient, sets
 * the title and loads the url. The owner can call goBack to step through the page history before
 * handling back itself, and the WebView is destroyed along with the fragment's view.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.util.WebViewUtils;

/**
 * GM helper page inside a tab: the page title is shown above it, weixin links open the app.
 */
public class GMWebViewFragment extends BaseFragment {

    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvTitle;
    WebView webView;
    ProgressBar progressBar;

    String title;
    String url;

    /**
     * Passing the values as arguments, not fields, keeps them when the system recreates the
     * fragment.
     */
    public static GMWebViewFragment newInstance(String title, String url) {
        GMWebViewFragment fragment = new GMWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gm_webview;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }
    }

    @Override
    protected void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(rootView, container, savedInstanceState);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        webView = rootView.findViewById(R.id.webView);
        progressBar = rootView.findViewById(R.id.progressBar);
        WebViewUtils.init(webView, context, swipeRefreshLayout, progressBar,
                new GMWebViewFragmentClient(this, swipeRefreshLayout));
        setTitleText(title);
        // An empty or missing url leaves the WebView without a page.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    void setTitleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvTitle.setText(text);
        }
    }

    /** Returns true when a history step was taken. */
    public boolean goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Destroying the WebView before super frees it along with the view hierarchy; a new view
        // gets a fresh WebView from initView.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
