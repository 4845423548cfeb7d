/*
 * Shows a game item's recent downloads in a switcher widget, used for the recent-downloads entry
 * of the earn-gold list.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RecentDlSwitcher;

class MakeGoldAdapter$RecentDlHolder extends HMBaseViewHolder {

    final MakeGoldAdapter adapter;

    @BindView(R.id.recentDlSwitcher)
    RecentDlSwitcher recentDlSwitcher;

    MakeGoldAdapter$RecentDlHolder(MakeGoldAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Gold mode is set once when the holder is built, so it stays on across rebinds; onBind
        // only reloads the data.
        recentDlSwitcher.setGoleMode(true);
    }

    @Override
    protected void onBind(int position) {
        BeanGame item = adapter.getItem(position);
        // The switcher is re-initialised with the bound item's recent downloads each time the row
        // is bound.
        recentDlSwitcher.init(adapter.activity, item.getRecentDl());
    }

}
