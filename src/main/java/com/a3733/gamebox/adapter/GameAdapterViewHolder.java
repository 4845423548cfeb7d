/*
 * A holder for GameAdapter rows that only keeps a reference to the owning adapter; binding does
 * nothing.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

class GameAdapterViewHolder extends HMBaseViewHolder {
    final GameAdapter adapter;

    public GameAdapterViewHolder(GameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    // nothing to bind
    @Override
    protected void onBind(int pos) {
    }
}
