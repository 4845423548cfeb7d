/*
 * Routes a category tap. Class id "43" opens a dedicated list screen with no arguments, and any
 * other id opens the general game list with that category's id, name and object.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.index.BtnGMListActivity;
import com.a3733.gamebox.ui.index.BtnGameListActivity;

import cn.melsavio.libraries.util.ActivityUtils;

class TabCategoryClickListener implements View.OnClickListener {
    final TabCategoryViewHolder holder;
    final BeanGameCate cate;

    TabCategoryClickListener(TabCategoryViewHolder holder, BeanGameCate cate) {
        this.holder = holder;
        this.cate = cate;
    }

    @Override
    public void onClick(View view) {
        // Taps for which isFastClick returns true are ignored.
        if (holder.adapter.isFastClick())
            return;

        // Calling equals on the literal means a null class id falls to the general list instead of
        // throwing.
        if ("43".equals(cate.getGameClassId())) {
            ActivityUtils.startActivity(holder.adapter.activity, BtnGMListActivity.class);
        } else {
            BtnGameListActivity.start(holder.adapter.activity, cate.getGameClassId(), cate.getGameClassName(), cate);
        }
    }
}
