package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;

/**
 * Tap on a category header tag: runs the tab action stored as the tag view's tag.
 */
class TagViewClickListener implements View.OnClickListener {
    final TabCategoryAdapter$HeaderViewHolder holder;
    final View tagView;

    TagViewClickListener(TabCategoryAdapter$HeaderViewHolder holder, View tagView) {
        this.holder = holder;
        this.tagView = tagView;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.isFastClick()) {
            return;
        }
        Object tag = tagView.getTag();
        if (tag instanceof BeanAction) {
            ActionUtils.doAction(holder.adapter.activity, (BeanAction) tag);
        }
    }
}
