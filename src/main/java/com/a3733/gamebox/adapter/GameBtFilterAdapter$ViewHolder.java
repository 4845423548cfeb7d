/*
 * Binds one filter option as a text row whose selected state follows the owning adapter's
 * selectedId, and attaches a click handler built from this holder and the row's item.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

class GameBtFilterAdapter$ViewHolder extends HMBaseViewHolder
{
    @BindView(R.id.textView)
    TextView textView;
    final GameBtFilterAdapter adapter;

    GameBtFilterAdapter$ViewHolder(GameBtFilterAdapter adapter, View view)
    {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    @Override
    protected void onBind(int position)
    {
        BeanIdTitle item = adapter.getItem(position);
        textView.setText(item.getTitle());
        // Nothing is preselected here: while selectedId is null the equals test is false for every
        // row, so no row appears selected; getId() must be non-null.
        textView.setSelected(item.getId().equals(adapter.selectedId));
        itemView.setOnClickListener(new BtFilterItemClick(this, item));
    }
}
