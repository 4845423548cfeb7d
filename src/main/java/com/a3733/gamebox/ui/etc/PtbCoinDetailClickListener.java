/*
 * Click handler that opens the platform coin detail page in the generic web view screen with a
 * title and a relative page path.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class PtbCoinDetailClickListener implements View.OnClickListener {

    final PtbWebViewActivity activity;

    PtbCoinDetailClickListener(PtbWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(activity.context, "平台币明细",
                "float.php/float/box/platcoin_detail.html");
    }
}
