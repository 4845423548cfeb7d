/*
 * Opens TabZhuantiGameActivity for this entry's info, passing the info icon view and a
 * TitlePicInfo built from the info's title picture, then logs "click_zhuanti".
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;
import com.a3733.gamebox.ui.index.TitlePicInfo;

class ZhuantiClickListener2 implements View.OnClickListener {
    final ZhuantiAdapter$ViewHolder holder;
    final BeanZhuanti zhuanti;

    ZhuantiClickListener2(ZhuantiAdapter$ViewHolder holder, BeanZhuanti zhuanti) {
        this.holder = holder;
        this.zhuanti = zhuanti;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // getInfo is read twice and must be non-null here; both reads feed the same start call.
        TitlePicInfo titleInfo = new TitlePicInfo(zhuanti.getInfo().getTitlepic());
        TabZhuantiGameActivity.start(holder.adapter.activity, zhuanti.getInfo(), holder.ivInfoIcon, titleInfo);
        // Logging comes after the start and is skipped together with it when isFastClick returns
        // true.
        AnalyticsManager.getInstance().onEvent(holder.adapter.activity, "click_zhuanti");
    }
}
