/*
 * Opens a topic's game list when a topic card is tapped and records a "click_zhuanti" analytics
 * event.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.index.SharedImage;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

class TuijianZhuantiClickListener implements View.OnClickListener {
    final TuijianZhuantiAdapter$ViewHolder holder;
    final BeanZhuanti.InfoBean bean;

    TuijianZhuantiClickListener(TuijianZhuantiAdapter$ViewHolder holder, BeanZhuanti.InfoBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Taps for which isFastClick returns true are ignored, so neither the screen nor the event
        // fires.
        if (holder.adapter.isFastClick())
            return;

        // The topic's title picture is wrapped in a SharedImage and passed with the card's image
        // view to the topic screen.
        SharedImage picture = new SharedImage(bean.getTitlepic());
        TabZhuantiGameActivity.start(holder.adapter.activity, bean, holder.imageView, picture);
        // The event is recorded after the screen is started, once per accepted tap.
        AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "click_zhuanti");
    }
}
