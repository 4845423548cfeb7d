/*
 * Builds the older category list. The adapter makes one TabCategoryItem view per row, and each
 * ItemHolder fills it, at bind time, from the category at its position and the adapter's activity.
 * The footer row is turned off in the constructor.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.widget.TabCategoryItem;

/**
 * The earlier category list: one TabCategoryItem per category, without the tab-action header of
 * TabCategoryAdapter.
 */
@Deprecated
public class TabCategoryAdapterOld extends HMBaseAdapter<JBeanGameCateNav.GameCateBean> {

    public TabCategoryAdapterOld(Context context) {
        super(context);
        // The list arrives whole, so no footer row.
        setFooterEnabled(false);
    }

    /**
     * Every view type gets the same holder, so the list has a single row kind.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ItemHolder(this, new TabCategoryItem(context));
    }

    static class ItemHolder extends HMBaseViewHolder {
        final TabCategoryAdapterOld adapter;
        final TabCategoryItem item;

        ItemHolder(TabCategoryAdapterOld adapter, TabCategoryItem item) {
            super(item);
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        protected void onBind(int position) {
            // The category is read when the row binds, so rows reflect the adapter's list as it is
            // at that moment.
            item.init(adapter.activity, adapter.getItem(position));
        }
    }
}
