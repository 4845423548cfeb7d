/*
 * Lists gold records, one row per JBeanGoldRecord.RecordBean, using a single view type and its own
 * inner holder. The holder binds its views through ButterKnife when it is created. onBind then
 * fills those views from the item at the given position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGoldRecord;

public class UserGoldRecordAdapter extends HMBaseAdapter<JBeanGoldRecord.RecordBean> {

    public UserGoldRecordAdapter(Activity c) {
        super(c);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflate(viewGroup, 2131427582));
    }

    protected class ViewHolder extends HMBaseViewHolder {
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

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before onBind, which reads the bound fields directly.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            JBeanGoldRecord.RecordBean bean = getItem(position);
            tvCreateTime.setText(DateTimeUtils.format(bean.getCreateTime(), DateTimeUtils.DEFAULT_FORMAT));
            tvRuleName.setText(bean.getRuleName());
            int num = bean.getNum();
            // Positive amounts get an explicit plus sign, while negatives keep their own minus and
            // zero shows bare. For example, 5 becomes "+5", -3 becomes "-3" and 0 becomes "0".
            tvNum.setText((num > 0 ? "+" : "") + num);
            tvResult.setText("剩余：" + bean.getResult());

            String orderId = bean.getOrderId();
            // The order line is hidden when isEmpty reports no order id and shown with the id
            // otherwise. Both branches set visibility because a reused row would otherwise keep
            // the state left by an earlier item.
            if (isEmpty(orderId)) {
                tvOrderId.setVisibility(View.GONE);
            } else {
                tvOrderId.setVisibility(View.VISIBLE);
                tvOrderId.setText("订单号：" + orderId);
            }
        }
    }

}
