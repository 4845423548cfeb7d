/*
 * Reacts to the shared "game_list" event for one crack-list page; other strings, and pages not
 * shown, are ignored.
 */
package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

/**
 * Reloads a shown BtnCrackGameListFragment when "game_list" is posted after a filter change.
 */
class CrackGameListEventConsumer implements Consumer<String> {

    final BtnCrackGameListFragment fragment;

    CrackGameListEventConsumer(BtnCrackGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) {
        if ("game_list".equals(s) && fragment.isShown()) {
            // Clearing first keeps items of the old filter from showing while the refresh runs;
            // the loading state is shown only when an empty layout exists.
            fragment.adapter.clear();
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.startLoading(true);
            }
            fragment.onRefresh();
        }
    }
}
