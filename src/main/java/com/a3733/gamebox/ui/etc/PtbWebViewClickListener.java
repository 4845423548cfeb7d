/*
 * Click handler that forwards taps to the platform coin activity's back press.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class PtbWebViewClickListener implements View.OnClickListener {
    final PtbWebViewActivity activity;

    PtbWebViewClickListener(PtbWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
