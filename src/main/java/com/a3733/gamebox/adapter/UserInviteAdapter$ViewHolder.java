/*
 * Shows one invite record row. onBind reads the item at the position from UserInviteAdapter and
 * writes the order id, formatted creation time, money, ptb count, pay way, pay type, status and
 * remark into eight text views bound by ButterKnife in the constructor.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUserInvite;

class UserInviteAdapter$ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPtbCnt)
    TextView tvPtbCnt;
    @BindView(R.id.tvPayway)
    TextView tvPayway;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    final UserInviteAdapter adapter;

    UserInviteAdapter$ViewHolder(UserInviteAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        JBeanUserInvite.DataBean.DataItem item = adapter.getItem(position);

        tvOrderId.setText(item.getOrderId());
        // The creation time goes through DateTimeUtils with its default format; the other fields
        // are shown as the item returns them.
        tvCreateTime.setText(DateTimeUtils.format(item.getCreateTime(), DateTimeUtils.DEFAULT_FORMAT));
        tvMoney.setText(item.getMoney());
        tvPtbCnt.setText(item.getPtbCnt());
        tvPayway.setText(item.getPayway());
        tvPayType.setText(item.getPayType());
        // String.valueOf turns the status into text, so a status of 2 shows as "2".
        tvStatus.setText(String.valueOf(item.getStatus()));
        tvRemark.setText(item.getRemark());
    }
}
