/*
 * List adapter for payment records with a single row kind. onCreate ignores viewType and wraps
 * each inflated row in UserPayRecordAdapter$ViewHolder, which reads its items back through
 * getItem.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanPayRecord;

public class UserPayRecordAdapter extends HMBaseAdapter<JBeanPayRecord.RecordBean> {

    public UserPayRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserPayRecordAdapter$ViewHolder(this, inflate(parent, 2131427588));
    }

}
