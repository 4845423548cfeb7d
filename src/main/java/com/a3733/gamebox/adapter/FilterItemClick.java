package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Tap on a filter row: passes the row's position and item to the adapter's item click listener,
 * when one is set.
 */
class FilterItemClick implements View.OnClickListener {
    final GameFilterAdapter$ViewHolder holder;
    final BeanIdTitle item;

    FilterItemClick(GameFilterAdapter$ViewHolder holder, BeanIdTitle item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onItemClick(holder.getAdapterPosition(), item);
        }
    }
}
