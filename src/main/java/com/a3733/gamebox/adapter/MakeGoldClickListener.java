/*
 * Opens the earn-gold screen from the home page's entry row.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;

import cn.melsavio.libraries.util.ActivityUtils;

/**
 * 首页赚金币
 */
class MakeGoldClickListener implements View.OnClickListener {

    private IndexAdapter$NewActionHolder holder;

    MakeGoldClickListener(IndexAdapter$NewActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The tap is ignored when the adapter's isFastClick check returns true.
        if (holder.adapter.isFastClick())
            return;

        ActivityUtils.startActivity(holder.adapter.activity, BtnMakeGoldActivity.class);
    }
}
