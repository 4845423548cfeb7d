package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

/**
 * Fixed header of the recommended-users list (the "no followed posts yet" notice). It shows no
 * per-item data.
 */
class NoDataTopViewHolder extends HMBaseViewHolder {
    final Dynamic2AttentionNoDataAdapter adapter;

    NoDataTopViewHolder(Dynamic2AttentionNoDataAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    protected void onBind(int position) {
    }
}
