package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

/**
 * Row of the gamble record list. A record carries no fields yet, so the row shows the layout as
 * inflated.
 */
class GambleRecorderViewHolder extends HMBaseViewHolder {
    final GambleRecorderAdapter adapter;

    GambleRecorderViewHolder(GambleRecorderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    @Override
    protected void onBind(int position) {
    }
}
