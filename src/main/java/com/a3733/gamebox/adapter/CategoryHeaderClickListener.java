/*
 * Runs the BeanAction bound to a category header item through ActionUtils with the adapter's
 * activity; taps the adapter flags as too fast do nothing.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

/**
 * Tap on a category header item: runs the item's action.
 */
class CategoryHeaderClickListener implements View.OnClickListener {
    final CategoryHeaderAdapter$ViewHolder holder;
    final BeanAction action;

    CategoryHeaderClickListener(CategoryHeaderAdapter$ViewHolder holder, BeanAction action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        // The action was captured when the listener was made, so the tap runs the action of the
        // item this row was bound to.
        ActionUtils.doAction(holder.adapter.activity, action);
    }
}
