/*
 * Click handler that closes GoldWebViewActivity by finishing it, with no confirmation or result
 * set.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class GoldWebViewCloseClickListener implements View.OnClickListener {

    final GoldWebViewActivity activity;

    GoldWebViewCloseClickListener(GoldWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
