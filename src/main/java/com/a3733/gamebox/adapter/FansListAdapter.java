/*
 * Adapter for a list of BeanUserInfo users. Each row is created from item_fans and bound through
 * FansListAdapter$ViewHolder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUserInfo;

public class FansListAdapter extends HMBaseAdapter<BeanUserInfo> {

    public FansListAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout and holder.
        return new FansListAdapter$ViewHolder(this, inflate(parent, R.layout.item_fans));
    }

}
