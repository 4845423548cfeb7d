/*
 * Click handler that loads the fragment's stored url into its web view again, starting from that
 * address rather than the current page.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class WebViewReloadListener implements View.OnClickListener {

    final WebViewFragment fragment;

    WebViewReloadListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.webView.loadUrl(fragment.url);
    }
}
