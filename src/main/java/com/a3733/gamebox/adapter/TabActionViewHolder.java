/*
 * Binds a home page row to a tab-action layout. The row's game item supplies the tab actions that
 * the layout is initialized with.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.action.TabActionLayout;

/**
 * 首页活动滚动栏
 */
class TabActionViewHolder extends HMBaseViewHolder {

    private TabActionLayout tabLayout;
    final IndexAdapter adapter;

    TabActionViewHolder(IndexAdapter adapter, TabActionLayout view) {
        super(view);
        this.adapter = adapter;
        this.tabLayout = view;
    }

    @Override
    protected void onBind(int pos) {
        // The layout is initialized again on each bind with the item at that position, so a
        // recycled row shows the new item's tabs. A null item throws here.
        BeanGame beanGame = adapter.getItem(pos);
        tabLayout.init(adapter.activity, beanGame.getTabAction());
    }
}
