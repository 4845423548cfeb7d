/*
 * Handles the category reply for TabCategoryFragment. Both category panels, the fixed one and the
 * header copy, get the same class, game, theme and size lists plus locally built sort titles.
 * Sizes reach the size filter only when there are some. categoriesLoaded is then set and the first
 * page of games is requested. An error shows on the empty layout, and its retry calls
 * loadCategories again.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;

import java.util.List;

/**
 * Fills both category panels of TabCategoryFragment and then loads the first page of games.
 */
class CategoryLoadCallback extends ApiCallback<JBeanGameCateSimple> {

    final TabCategoryFragment fragment;

    CategoryLoadCallback(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        fragment.emptyLayout.onNg(true, msg);
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        JBeanGameCateSimple.DataBean data = bean.getData();
        List<BeanIdTitle> classes = data.getClassCate();
        List<BeanIdTitle> cates = data.getGameCate();
        List<BeanIdTitle> themes = data.getThemeCate();
        List<BeanIdTitle> sizes = data.getSizeCate();
        // Sort titles are built by the fragment, not taken from the reply.
        List<BeanIdTitle> orders = fragment.createSortTitles();

        // Both panels receive the same lists, so the fixed panel and the scrolling header show the
        // same choices.
        fragment.catePanel.init(classes, cates, themes, sizes, orders);
        fragment.headerPanel.init(classes, cates, themes, sizes, orders);
        fragment.headerPanel.setVisibility(View.VISIBLE);
        if (sizes != null && !sizes.isEmpty()) {
            fragment.sizeFilter.setSizeList(sizes);
        }

        // The scroll listener does nothing until this flag is set, so the fixed panel is never
        // toggled before both panels are filled.
        fragment.categoriesLoaded = true;
        fragment.emptyLayout.onOk();
        // The games are requested only after the panels are ready.
        fragment.onRefresh();
    }
}
