/*
 * Adapter for BeanGambleRecorder entries. Each row is inflated from item_gamble_recorder and bound
 * by GambleRecorderViewHolder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGambleRecorder;

public class GambleRecorderAdapter extends HMBaseAdapter<BeanGambleRecorder> {

    public GambleRecorderAdapter(Activity context) {
        super(context);
        // Disables the base adapter's footer from construction on, before any row is created.
        setFooterEnabled(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GambleRecorderViewHolder(this, inflate(parent, R.layout.item_gamble_recorder));
    }

}
