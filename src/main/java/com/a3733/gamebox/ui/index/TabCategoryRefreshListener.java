/*
 * Reloads the categories when the empty layout asks for a reload.
 */
package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.OnReloadListener;

class TabCategoryRefreshListener implements OnReloadListener {

    final TabCategoryFragment fragment;
    TabCategoryRefreshListener(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.loadCategories();
    }

}
