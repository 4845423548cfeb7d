/*
 * Opens the topic list screen from the recommendation list's topic row.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.index.TabZhuantiActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * 进入专题页
 */
class ZhuantiClickListener implements View.OnClickListener {

    final TuijianAdapter$ZhuantiViewHolder holder;

    ZhuantiClickListener(TuijianAdapter$ZhuantiViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // No fast-click check runs before this, unlike most listeners in this package.
        ActivityUtils.startActivity(holder.adapter.activity, TabZhuantiActivity.class);
    }
}
