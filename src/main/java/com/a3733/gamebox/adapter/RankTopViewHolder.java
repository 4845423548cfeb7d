/*
 * Binds a rank row whose RankTopLayout shows three games together, taken from the adapter's items
 * that end at the bound position.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RankTopLayout;

import java.util.ArrayList;
import java.util.List;

class RankTopViewHolder extends HMBaseViewHolder {
    final GameRankAdapter adapter;
    private RankTopLayout rankLayout;

    RankTopViewHolder(GameRankAdapter adapter, RankTopLayout rankLayout) {
        super(rankLayout);
        this.adapter = adapter;
        this.rankLayout = rankLayout;
    }

    @Override
    protected void onBind(int position) {
        // Takes items position-2, position-1 and position in that order, so the index must be at
        // least 2 for all three to be non-negative. For example, index 2 gives items 0, 1 and 2.
        List<BeanGame> list = new ArrayList<>();
        list.add(adapter.getItem(position - 2));
        list.add(adapter.getItem(position - 1));
        list.add(adapter.getItem(position));
        // Hands the three-game list and the adapter's activity to the layout, which does the
        // actual drawing.
        rankLayout.init(adapter.activity, list);
    }
}
