/*
 * Shows a push-ad message as a title and description. A row click is handled by a listener built
 * for that item.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;

class MessageAdapter$ViewHolder extends HMBaseViewHolder {

    final MessageAdapter adapter;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;

    MessageAdapter$ViewHolder(MessageAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onBind(int position) {
        BeanPushAd item = adapter.getItem(position);
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getDesc());

        // A new click listener is made on each bind, so a recycled row acts on its current item.
        itemView.setOnClickListener(new PushAdClickListener(this, item));
    }

}
