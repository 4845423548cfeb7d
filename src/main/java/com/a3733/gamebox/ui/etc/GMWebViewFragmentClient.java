/*
 * Fragment-side WebView client that titles the fragment after each loaded page. It hands
 * weixin-prefixed URLs to an external app through an ACTION_VIEW intent and loads all other URLs
 * in place.
 */
package com.a3733.gamebox.ui.etc;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.util.WebViewUtils;

class GMWebViewFragmentClient extends WebViewUtils.MyWebViewClient {

    final GMWebViewFragment fragment;

    GMWebViewFragmentClient(GMWebViewFragment fragment, SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        fragment.setTitleText(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("weixin")){
            try{
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                fragment.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show(fragment.mActivity, e.getClass().getSimpleName());
                e.printStackTrace();
            }
        }else{
            view.loadUrl(url);
        }
        // Both branches return true, so the WebView never navigates on its own; loading happens
        // only through loadUrl.
        return true;
    }
}
