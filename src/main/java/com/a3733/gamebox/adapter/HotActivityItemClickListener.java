/*
 * Maps a carousel page tap back to the hot activity list of the home row this holder currently
 * shows, then runs that entry's action.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.widget.convenientbanner.OnItemClickListener;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

/**
 * Tap on a page of the home hot-activity carousel: runs that activity's action.
 */
class HotActivityItemClickListener implements OnItemClickListener {
    final IndexAdapter$HotActivityHolder holder;

    HotActivityItemClickListener(IndexAdapter$HotActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        // The row is looked up at tap time rather than captured at bind, so a holder that no
        // longer has a position (-1) is ignored.
        int row = holder.getAdapterPosition();
        if (row < 0) {
            return;
        }
        BeanGame bean = holder.adapter.getItem(row);
        List<BeanAction> list = bean == null ? null : bean.getHotActivity();
        // A missing list, or a page index outside it such as index 3 of a 3-item list, ends the
        // tap without any action.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        ActionUtils.doAction(holder.adapter.activity, list.get(position));
    }
}
