package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.widget.CategoryPanel;

/**
 * List header of TabCategoryFragment: the scrolling copy of the category panel.
 */
class CategoryHeaderViewHolder extends HMBaseViewHolder {

    final TabCategoryFragment fragment;
    final CategoryPanel panel;

    CategoryHeaderViewHolder(TabCategoryFragment fragment, CategoryPanel panel) {
        super(panel);
        this.fragment = fragment;
        this.panel = panel;
    }

    @Override
    public void onBind(int position) {
        // The panel keeps its own state; nothing is bound per position.
    }
}
