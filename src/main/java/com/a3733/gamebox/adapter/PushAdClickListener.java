/*
 * Opens whatever module a pushed ad points to, leaving the choice to AppTagViewFactory based on
 * the ad.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.util.AppTagViewFactory;

/**
 * 进入相应模块
 */
class PushAdClickListener implements View.OnClickListener {

    private MessageAdapter$ViewHolder holder;
    private BeanPushAd ad;

    PushAdClickListener(MessageAdapter$ViewHolder holder, BeanPushAd ad) {
        this.holder = holder;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        // Taps for which isFastClick returns true are ignored.
        if (holder.adapter.isFastClick())
            return;

        // An ad whose tui type the adapter reports as empty opens nothing.
        if (holder.adapter.isEmpty(ad.getTuiType())) {
            return;
        }

        AppTagViewFactory.open(holder.adapter.activity, ad);
    }
}
