/*
 * Click handler for ZhuanyouMainActivity's explain menu action: it opens WebViewActivity titled
 * "转游说明" at the URL that ApiUrls gives for that page.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class ExplainClickListener implements View.OnClickListener {
    final ZhuanyouMainActivity activity;

    ExplainClickListener(ZhuanyouMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(this.activity.context, "转游说明", ApiUrls.getZhuanyouExplainUrl());
    }

}
