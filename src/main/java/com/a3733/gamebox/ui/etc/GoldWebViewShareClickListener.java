/*
 * Click handler that opens a new WebViewActivity with an empty title on the URL ApiUrls.getWebUrl
 * returns, leaving the gold screen open beneath it.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;

class GoldWebViewShareClickListener implements View.OnClickListener {

    final GoldWebViewActivity activity;

    GoldWebViewShareClickListener(GoldWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(activity.mActivity, "", ApiUrls.getWebUrl());
    }
}
