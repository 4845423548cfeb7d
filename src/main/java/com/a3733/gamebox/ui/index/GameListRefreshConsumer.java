/*
 * Reacts to the "game_list" string. Only while the fragment is shown does it clear the adapter,
 * show the loading state if an empty layout exists, and call onRefresh. Fragments that are not
 * shown ignore the event.
 */
package com.a3733.gamebox.ui.index;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class GameListRefreshConsumer implements Consumer<String> {

    final BtnGameListFragment fragment;
    GameListRefreshConsumer(BtnGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull String s) {
        if ("game_list".equals(s) && fragment.isShown()) {
            fragment.adapter.clear();
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.startLoading(true);
            }
            fragment.onRefresh();
        }
    }

}
