/*
 * Binds one filter option as a text row, marks it selected from the adapter's selectedId, and
 * attaches a click handler built from this holder and its item.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;

class GameFilterAdapter$ViewHolder extends HMBaseViewHolder
{
    @BindView(R.id.textView)
    TextView textView;
    final GameFilterAdapter adapter;

    GameFilterAdapter$ViewHolder(GameFilterAdapter adapter, View view)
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
        TextView selectedView = textView;
        boolean selected;
        // 刚进页面时，默认选择首项
        if ((adapter.selectedId == null) && (position == 0)) {
            selected = true;
        } else {
            selected = item.getId().equals(adapter.selectedId);
        }
        selectedView.setSelected(selected);
        itemView.setOnClickListener(new FilterItemClick(this, item));
    }
}
