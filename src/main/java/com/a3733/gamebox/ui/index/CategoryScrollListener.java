package com.a3733.gamebox.ui.index;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows the fixed category panel of TabCategoryFragment once the header panel has scrolled up
 * under it, and hides it again when the header comes back.
 */
class CategoryScrollListener extends RecyclerView.OnScrollListener {

    final TabCategoryFragment fragment;

    CategoryScrollListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.scrollDistance += dy;
        if (!fragment.categoriesLoaded) {
            return;
        }
        boolean headerVisible = false;
        View first = recyclerView.getChildAt(0);
        if (first != null && "cate_view".equals(first.getTag())) {
            // The header still shows more than the fixed panel's height.
            headerVisible = first.getBottom() > fragment.panelHeight;
        }
        int visibility = headerVisible ? View.GONE : View.VISIBLE;
        if (fragment.catePanel.getVisibility() != visibility) {
            fragment.catePanel.setVisibility(visibility);
        }
    }
}
