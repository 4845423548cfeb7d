/*
 * Shows one invited user per row: the nickname and the registration time, taken from the adapter's
 * item at that position.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanInvitedUsers;

class InvitedUsersAdapter$ViewHolder extends HMBaseViewHolder {

    final InvitedUsersAdapter adapter;

    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;

    InvitedUsersAdapter$ViewHolder(InvitedUsersAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        // The item comes from the adapter at bind time, so a recycled holder always shows its
        // current row.
        JBeanInvitedUsers.DataBean.ListBean item = adapter.getItem(position);
        tvOrderId.setText("用户：" + item.getUserNickname());
        // The create time is formatted with DateTimeUtils' DATE_FORMAT pattern and shown after a
        // fixed Chinese label.
        tvCreateTime.setText("注册时间：" + DateTimeUtils.formatDate(item.getCreateTime(), DateTimeUtils.DATE_FORMAT));
    }

}
