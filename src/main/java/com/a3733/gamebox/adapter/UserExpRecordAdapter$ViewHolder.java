/*
 * Binds one experience-record row, showing formatted creation time, rule name and the signed
 * change in experience. The order-id and result views are shared with other layouts but hidden
 * here.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanExpRecord;

class UserExpRecordAdapter$ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvRuleName)
        TextView tvRuleName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;

        final UserExpRecordAdapter adapter;

        UserExpRecordAdapter$ViewHolder(UserExpRecordAdapter adapter, View parent) {
            super(parent);
            this.adapter = adapter;
            ButterKnife.bind(this, parent);

            // Hidden once at creation because onBind never sets or shows them, so recycling cannot
            // make them visible again.
            tvOrderId.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
        }

        @Override
        protected void onBind(int position) {
            JBeanExpRecord.RecordBean bean = adapter.getItem(position);

            tvCreateTime.setText(DateTimeUtils.format(bean.getCreateTime(), DateTimeUtils.DEFAULT_FORMAT));
            tvRuleName.setText(bean.getRuleName());

            int num = bean.getNum();
            // Only positive values get a plus, since negatives already print their minus: 5 gives
            // "+5", -3 gives "-3", and 0 gives "0".
            tvNum.setText((num > 0 ? "+" : "") + num);
        }
    }
