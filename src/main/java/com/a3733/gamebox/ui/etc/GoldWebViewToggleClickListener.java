/*
 * Click handler that delegates every click to GoldWebViewActivity.toggle, keeping the toggle logic
 * in the activity.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class GoldWebViewToggleClickListener implements View.OnClickListener {

    final GoldWebViewActivity activity;

    GoldWebViewToggleClickListener(GoldWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggle();
    }
}
