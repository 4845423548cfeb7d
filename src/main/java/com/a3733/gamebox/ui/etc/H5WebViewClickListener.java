/*
 * Click handler that sends a tap to the H5 activity's back press handling.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class H5WebViewClickListener implements View.OnClickListener {
    final H5WebViewActivity activity;

    H5WebViewClickListener(H5WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
