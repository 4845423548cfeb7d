/*
 * Adapter for the rebate-game list. Each row is an item_fanli layout bound by
 * FanliAdapter$ViewHolder, which reads this adapter's items and PackageManager.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class FanliAdapter extends HMBaseAdapter<BeanGame> {

    boolean chooseMode;
    PackageManager packageManager;

    public FanliAdapter(Activity context) {
        super(context);
        // Fetched once here, so holders can load the icons of installed packages on each bind.
        packageManager = context.getPackageManager();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new FanliAdapter$ViewHolder(this, inflate(parent, R.layout.item_fanli));
    }

    public void setChooseMode(boolean chooseMode) {
        this.chooseMode = chooseMode;
    }

}
