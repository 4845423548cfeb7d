/*
 * Reloads one order-list page on the "game_list" event, but only while that page is shown.
 */
package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

/**
 * Reloads a shown BtnGameListFragment when "game_list" is posted after the order changed.
 */
class GameListEventConsumer implements Consumer<String> {

    final BtnGameListFragment fragment;

    GameListEventConsumer(BtnGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) {
        if ("game_list".equals(s) && fragment.isShown()) {
            // Old items are cleared before the refresh so they do not stay on screen under the new
            // order; the loading state is shown only when an empty layout exists.
            fragment.adapter.clear();
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.startLoading(true);
            }
            fragment.onRefresh();
        }
    }
}
