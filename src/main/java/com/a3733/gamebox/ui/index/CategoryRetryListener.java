package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.OnRetryListener;

/**
 * Retry on the empty layout of TabCategoryFragment reloads the categories.
 */
class CategoryRetryListener implements OnRetryListener {

    final TabCategoryFragment fragment;

    CategoryRetryListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadCategories();
    }
}
