package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

/**
 * "More" on a home grid row. A zhuanti row (type 11) opens that zhuanti's game page, every other
 * grid row opens the subscribe (upcoming games) list.
 */
class GridGameMoreClickListener implements View.OnClickListener {
    final IndexAdapter$GridGameHolder holder;
    final BeanGame bean;

    GridGameMoreClickListener(IndexAdapter$GridGameHolder holder, BeanGame bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        BeanZhuanti zhuanti = bean.getBeanZhuanti();
        if (zhuanti != null && zhuanti.getInfo() != null) {
            TabZhuantiGameActivity.start(holder.adapter.activity, zhuanti.getInfo(), v, null);
        } else {
            ActivityUtils.startActivity(holder.adapter.activity, BtnSubscribeGameActivity.class);
        }
    }
}
