package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * A size in the filter grid was tapped: marks it selected, closes the filter and reports it.
 */
class FilterItemClickListener implements com.a3733.gamebox.adapter.FilterItemClickListener {

    final GameSizeFilterLayout layout;

    FilterItemClickListener(GameSizeFilterLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onItemClick(int position, BeanIdTitle item) {
        layout.adapter.refreshItems(position);
        layout.hide();
        if (layout.sizeListener != null) {
            layout.sizeListener.onSizeSelected(item);
        }
    }
}
