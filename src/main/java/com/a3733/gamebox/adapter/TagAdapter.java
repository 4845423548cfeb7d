package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Builds the category header's tag views: the tag at a position is the tab action at the same
 * position of the adapter's tab actions.
 */
class TagAdapter extends cn.melsavio.libraries.widget.TagAdapter {

    final TabCategoryAdapter$HeaderViewHolder holder;
    final TabCategoryAdapter adapter;

    TagAdapter(TabCategoryAdapter$HeaderViewHolder holder, TabCategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public View getView(String item, int position) {
        return holder.createTabView(adapter.tabActions.get(position));
    }
}
