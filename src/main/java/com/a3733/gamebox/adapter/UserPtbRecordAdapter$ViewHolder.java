/*
 * Fills one row of a record list. The holder is built once per inflated row, and ButterKnife
 * assigns its six text views through the matching _ViewBinding. onBind then copies the adapter's
 * item at that position into those views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanPtbRecord;

class UserPtbRecordAdapter$ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvInfo1)
        TextView tvInfo1;
        @BindView(R.id.tvInfo2)
        TextView tvInfo2;
        @BindView(R.id.tvInfo3)
        TextView tvInfo3;

        final UserPtbRecordAdapter adapter;

        UserPtbRecordAdapter$ViewHolder(UserPtbRecordAdapter adapter, View convertView) {
            super(convertView);
            this.adapter = adapter;
            // Assigns the @BindView fields; they stay null until this call, so nothing earlier in
            // the constructor may touch them.
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void onBind(int position) {
            // Expects a non-null item at this position. Every view is rewritten on each bind, so a
            // recycled row keeps no text from its earlier item.
            JBeanPtbRecord.RecordBean bean = adapter.getItem(position);
            tvCreateTime.setText(DateTimeUtils.formatTime(bean.getCreateTime(), DateTimeUtils.DEFAULT_FORMAT));
            tvStatus.setText(bean.getStatusStr());
            tvInfo1.setText(bean.getInfo1());
            tvInfo2.setText(bean.getInfo2());
            tvInfo3.setText(bean.getPtbCnt());
            tvOrderId.setText("订单号：" + bean.getOrderId());
        }

    }
