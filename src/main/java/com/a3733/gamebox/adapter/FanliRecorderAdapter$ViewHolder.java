/*
 * Fills one row from a rebate record: icon, title, a coloured status line and the requested
 * amount. It also sets a row click listener built for that record.
 */
package com.a3733.gamebox.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFanli;

class FanliRecorderAdapter$ViewHolder extends HMBaseViewHolder {
    final FanliRecorderAdapter adapter;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvState)
    TextView tvState;

    @BindView(R.id.tvExtra)
    TextView tvExtra;

    @BindView(R.id.btnDetail)
    TextView btnDetail;

    FanliRecorderAdapter$ViewHolder(FanliRecorderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(final int position) {
        JBeanFanli.BeanFanli bean = adapter.getItem(position);

        // The status colour and text are placed in a font tag and rendered by Html.fromHtml. A
        // colour of #ff0000 and a status of OK show the label followed by OK in red.
        String statusHtml = "申请状态：<font color=" +
                bean.getStatusColor() + ">" + bean.getStatusStr() + "</font>";
        tvState.setText(Html.fromHtml(statusHtml));

        // The amount is shown as the bean returns it, followed by the yuan unit.
        tvExtra.setText("申请金额：" + bean.getAmount() + "元");

        ImageLoader.load(adapter.activity, bean.getTitlepic(), ivIcon);

        tvTitle.setText(bean.getTitle());

        itemView.setOnClickListener(new FanliRecorderClickListener(this, bean));
    }

}
