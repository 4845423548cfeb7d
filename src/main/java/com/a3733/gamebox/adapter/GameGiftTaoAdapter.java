/*
 * Lists gift codes as numbered rows, one per JBeanCardTaoList.DataBean, each with a date, name,
 * code text and a copy button. onCreate inflates a row into a ViewHolder, and onBind fills it from
 * the item at that position. The button's text and color depend on whether a code is present. The
 * two colors are read once from the adapter's activity and shared by all holders.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanCardTaoList;

public class GameGiftTaoAdapter extends HMBaseAdapter<JBeanCardTaoList.DataBean> {

    /**
     * Field initializers run after super(context), so activity is already set when these colors
     * are read.
     */
    final int disabledColor = activity.getResources().getColor(2131034282);
    final int copyColor = activity.getResources().getColor(2131034203);

    public GameGiftTaoAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, 2131427527));
    }

    static class ViewHolder extends HMBaseViewHolder {

        final GameGiftTaoAdapter adapter;
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.tvCarddate)
        TextView tvCarddate;
        @BindView(R.id.tvCardname)
        TextView tvCardname;
        @BindView(R.id.tvCardpass)
        TextView tvCardpass;
        @BindView(R.id.btnGetCode)
        TextView btnGetCode;

        ViewHolder(GameGiftTaoAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(int position) {
            final JBeanCardTaoList.DataBean dataBean = adapter.getItem(position);

            // Rows are numbered from one: position 0 shows 1, and position 9 shows 10.
            tvIndex.setText(String.valueOf(position + 1));
            tvCarddate.setText(DateTimeUtils.format(dataBean.getCarddate(), DateTimeUtils.DATE_FORMAT));
            tvCardname.setText(dataBean.getCardname());

            final String codeText = dataBean.getCardpass();
            tvCardpass.setText(codeText);
            // With no code, the text view is hidden and the button reads 未公开 (not public) on the
            // disabled color. Otherwise it reads 复制 (copy) on the copy color.
            if (TextUtils.isEmpty(codeText)) {
                tvCardpass.setVisibility(View.GONE);
                btnGetCode.setText("未公开");
                btnGetCode.setBackgroundColor(adapter.disabledColor);
            } else {
                tvCardpass.setVisibility(View.VISIBLE);
                btnGetCode.setText("复制");
                btnGetCode.setBackgroundColor(adapter.copyColor);
            }
            // The listener receives the code even when it is empty. A new listener on each bind
            // keeps it tied to this row's current item.
            btnGetCode.setOnClickListener(new CopyTextClickListener(this, codeText));
        }
    }

}
