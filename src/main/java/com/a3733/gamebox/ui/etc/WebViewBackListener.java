/*
 * Click handler that forwards taps to the web view activity's back press.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {

    final WebViewActivity activity;

    WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
