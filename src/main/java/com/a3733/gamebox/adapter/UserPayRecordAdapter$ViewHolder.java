/*
 * Shows one payment record row. onBind takes the RecordBean at the position and fills in the
 * creation time, status string, pay way, amount and order id. ButterKnife.bind assigns the five
 * TextViews in the constructor, before any bind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanPayRecord;

class UserPayRecordAdapter$ViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvPayway)
    TextView tvPayway;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    final UserPayRecordAdapter adapter;

    UserPayRecordAdapter$ViewHolder(UserPayRecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        JBeanPayRecord.RecordBean recordBean = adapter.getItem(position);
        // The timestamp is formatted with DateTimeUtils.DEFAULT_FORMAT, and the status uses the
        // bean's ready-made string.
        tvCreateTime.setText(DateTimeUtils.format(recordBean.getCreateTime(), DateTimeUtils.DEFAULT_FORMAT));
        tvStatus.setText(recordBean.getStatusStr());
        tvPayway.setText(recordBean.getPayway());
        tvAmount.setText(recordBean.getAmount());
        // The order id is joined after a fixed label into one string, so an id of 1001 appears
        // directly after that label.
        tvOrderId.setText("订单号：" + recordBean.getOrderId());
    }
}
