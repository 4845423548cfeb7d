package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.OnSizeSelectedListener;

/**
 * Size filter of TabCategoryFragment: a chosen size is shown on both panels and reloads the list.
 */
class CategorySizeSelectedListener implements OnSizeSelectedListener {

    final TabCategoryFragment fragment;

    CategorySizeSelectedListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    public void onSizeSelected(BeanIdTitle size) {
        if (size == null) {
            return;
        }
        fragment.catePanel.setSizeText(size.getTitle());
        fragment.headerPanel.setSizeText(size.getTitle());
        fragment.onSizeChanged(fragment.catePanel, size);
    }
}
