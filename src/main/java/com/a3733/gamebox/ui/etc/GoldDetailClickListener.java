/*
 * Click handler that opens the gold coin detail page in the generic web view screen, passing a
 * title and a relative page path.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;

class GoldDetailClickListener implements View.OnClickListener {

    final GoldWebViewActivity activity;

    GoldDetailClickListener(GoldWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(activity.context, "金币明细",
                "float.php/float/box/goldcoin_detail.html");
    }
}
