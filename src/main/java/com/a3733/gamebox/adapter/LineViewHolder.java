package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

/**
 * Separator row (GameAdapter.VIEW_TYPE_LINE). The layout is static, so there is nothing to bind.
 */
class LineViewHolder extends HMBaseViewHolder {
    final GameAdapter adapter;

    LineViewHolder(GameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    protected void onBind(int position) {
    }
}
