/*
 * Supplies the rows of a rebate-record list. Each row is created from item_fanli_recorder, and
 * binding is handed to its holder, which reads records through this adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFanli;

/**
 * Lists JBeanFanli.BeanFanli rebate records in item_fanli_recorder rows, bound by
 * FanliRecorderAdapter$ViewHolder.
 */
public class FanliRecorderAdapter extends HMBaseAdapter<JBeanFanli.BeanFanli> {

    private PackageManager packageManager;

    public FanliRecorderAdapter(Activity context) {
        super(context);
        packageManager = context.getPackageManager();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row, whatever its type, gets the same layout and holder.
        return new FanliRecorderAdapter$ViewHolder(this, inflate(parent, R.layout.item_fanli_recorder));
    }

}
