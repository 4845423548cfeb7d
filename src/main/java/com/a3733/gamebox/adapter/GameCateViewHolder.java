package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.widget.TabCategoryItem;

/**
 * One category row of the category tab; the whole row is a TabCategoryItem built in code.
 */
class GameCateViewHolder extends HMBaseViewHolder {

    private final TabCategoryItem item;
    final TabCategoryAdapter adapter;

    GameCateViewHolder(TabCategoryAdapter adapter, TabCategoryItem item) {
        super(item);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    protected void onBind(int position) {
        item.init(adapter.activity, adapter.getItem(position));
    }
}
