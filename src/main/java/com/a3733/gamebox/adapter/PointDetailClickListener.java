package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.ui.etc.WebViewActivity;

/**
 * "Point detail" link of the transfer-points header: opens the page that explains the points.
 */
class PointDetailClickListener implements View.OnClickListener {
    final ZhuanyouRuleAdapter.PointHolder holder;

    PointDetailClickListener(ZhuanyouRuleAdapter.PointHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.start(holder.adapter.activity, "转游说明", ApiUrls.getZhuanyouExplainUrl());
    }
}
