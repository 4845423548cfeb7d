/*
 * Supplies mission rows for a RecyclerView through the HMBaseAdapter base, creating one
 * MissionAdapter$ViewHolder per inflated row; the holder then styles each row by its position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanMission;

/**
 * 任务记录
 */
public class MissionAdapter extends HMBaseAdapter<JBeanMission.BeanMission> {

    public MissionAdapter(Activity context) {
        super(context);
        // No footer row is shown after the missions.
        setFooterEnabled(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MissionAdapter$ViewHolder(this, inflate(parent, 2131427551));
    }
}
