/*
 * Wraps a row view for GameRankAdapter and keeps a reference to that adapter. Its onBind is empty,
 * so binding changes nothing on the row.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

class RankListItemHolder extends HMBaseViewHolder {
    final GameRankAdapter adapter;
    RankListItemHolder(GameRankAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
    @Override
    protected void onBind(int viewType) {
    }
}
