package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.action.GridActionLayout;

/**
 * 首页宫格入口 (type 4): the whole row is a GridActionLayout built in code.
 */
class GridActionHolder extends HMBaseViewHolder {

    private GridActionLayout gridLayout;
    final IndexAdapter adapter;

    GridActionHolder(IndexAdapter adapter, GridActionLayout view) {
        super(view);
        this.adapter = adapter;
        this.gridLayout = view;
    }

    /**
     * Rebuilds the grid from this item's grid actions on every bind. An empty list hides the row.
     */
    @Override
    protected void onBind(int pos) {
        BeanGame beanGame = adapter.getItem(pos);
        gridLayout.init(adapter.activity, beanGame.getGridAction());
    }
}
