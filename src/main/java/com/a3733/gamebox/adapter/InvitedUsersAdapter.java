/*
 * Adapter for the invited-users list, built on HMBaseAdapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanInvitedUsers;

public class InvitedUsersAdapter extends HMBaseAdapter<JBeanInvitedUsers.DataBean.ListBean> {

    public InvitedUsersAdapter(Activity c) {
        super(c);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, whatever viewType is.
        return new InvitedUsersAdapter$ViewHolder(this, inflate(parent, R.layout.item_invited_user));
    }
}
