/*
 * Reloads a BtnBtGameListFragment from the start when the "game_list" event arrives after a filter
 * change, but only while that page is shown.
 */
package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

/**
 * Reloads a shown BtnBtGameListFragment when "game_list" is posted after a filter change.
 */
class BtGameListEventConsumer implements Consumer<String> {

    final BtnBtGameListFragment fragment;

    BtGameListEventConsumer(BtnBtGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) {
        if ("game_list".equals(s) && fragment.isShown()) {
            // The old items are cleared and the loading state is shown before the refresh, so
            // results from the previous filter never stay visible.
            fragment.adapter.clear();
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.startLoading(true);
            }
            fragment.onRefresh();
        }
    }
}
