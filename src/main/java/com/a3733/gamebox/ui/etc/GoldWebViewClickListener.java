/*
 * Click handler that forwards taps to the activity's back press, so this button acts like the
 * system back key.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class GoldWebViewClickListener implements View.OnClickListener {

    final GoldWebViewActivity activity;

    GoldWebViewClickListener(GoldWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
