/*
 * List adapter for invite records with one row kind, so onCreate ignores viewType and always
 * builds UserInviteAdapter$ViewHolder over an inflated layout.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanUserInvite;

public class UserInviteAdapter extends HMBaseAdapter<JBeanUserInvite.DataBean.DataItem> {

    public UserInviteAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new UserInviteAdapter$ViewHolder(this, inflate(parent, 2131427585));
    }

}
