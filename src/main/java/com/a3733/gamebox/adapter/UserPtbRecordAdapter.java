package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanPtbRecord;

/**
 * Adapter for JBeanPtbRecord.RecordBean rows. Every row uses the same holder, so viewType is
 * ignored.
 */
public class UserPtbRecordAdapter extends HMBaseAdapter<JBeanPtbRecord.RecordBean> {
    public UserPtbRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserPtbRecordAdapter$ViewHolder(this, inflate(parent, 2131427589));
    }

}
