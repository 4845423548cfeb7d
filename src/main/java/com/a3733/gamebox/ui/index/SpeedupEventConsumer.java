/*
 * Listens for event strings and reloads BtnSpeedupGameListFragment from scratch when
 * "speedup_list" arrives and the fragment is currently shown. A hidden fragment ignores the event.
 */
package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

/**
 * Reloads a shown BtnSpeedupGameListFragment when "speedup_list" is posted after the size changed.
 */
class SpeedupEventConsumer implements Consumer<String> {

    final BtnSpeedupGameListFragment fragment;

    SpeedupEventConsumer(BtnSpeedupGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) {
        if ("speedup_list".equals(s) && fragment.isShown()) {
            // Clearing first keeps rows filtered by the old size out of sight while the reload
            // runs.
            fragment.adapter.clear();
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.startLoading(true);
            }
            fragment.onRefresh();
        }
    }
}
