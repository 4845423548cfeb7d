/*
 * Shows one category as a colored text cell and attaches a click listener for that category on
 * each bind.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGameCate;

/**
 * 分类Cell
 */
class TabCategoryViewHolder extends HMBaseViewHolder {

    private TextView textView;
    final TabCategoryAdapter adapter;

    TabCategoryViewHolder(TabCategoryAdapter adapter, TextView view) {
        super(view);
        this.adapter = adapter;
        this.textView = view;
    }

    private void bindCategory(BeanGameCate cate) {
        textView.setText(cate.getTitle());
        String color = cate.getColor();
        // An empty color string uses the adapter's default color. Any other string goes to
        // Color.parseColor, which throws IllegalArgumentException if the string is not a valid
        // color, for example "blue1".
        if (adapter.isEmpty(color)) {
            textView.setTextColor(adapter.defaultColor);
        } else {
            textView.setTextColor(Color.parseColor(color));
        }
    }

    @Override
    protected void onBind(int pos) {
        BeanGameCate cate = adapter.getItem(pos);
        bindCategory(cate);
        // A new listener is created on each bind, so a recycled cell routes taps to the category
        // it currently shows.
        itemView.setOnClickListener(new TabCategoryClickListener(this, cate));
    }
}
