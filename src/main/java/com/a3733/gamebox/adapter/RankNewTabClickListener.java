/*
 * Posts the "tab_rank_new" event on EventHub each time it is tapped. It has no fast-click guard
 * and starts no screen of its own.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.magic.EventHub;

class RankNewTabClickListener implements View.OnClickListener {
    final GameNewGameAdapter.HeaderHolder holder;

    RankNewTabClickListener(GameNewGameAdapter.HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventHub.getInstance().post("tab_rank_new");
    }
}
