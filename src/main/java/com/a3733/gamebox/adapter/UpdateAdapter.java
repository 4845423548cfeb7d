/*
 * Lists games with available updates, always creating the same update row holder for every view
 * type from one fixed layout.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;

public class UpdateAdapter extends HMBaseAdapter<BeanGame> {


    public UpdateAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UpdateAdapter$ViewHolder(this, inflate(parent, 2131427499));
    }
}
