package com.a3733.gamebox.ui.user;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

/**
 * Column titles above the bet records. The header is fixed text, so binding has nothing to fill.
 */
class GambleHeaderHolder extends HMBaseViewHolder {

    final GambleActivity activity;

    GambleHeaderHolder(GambleActivity activity, View itemView) {
        super(itemView);
        this.activity = activity;
    }

    @Override
    protected void onBind(int position) {
    }
}
