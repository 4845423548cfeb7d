package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

/**
 * String events for the shown TabNewGameIndexFragment: "tab_subscribe" expands the pager on the
 * reservation page, "tab_new_game" collapses it back to the new games.
 */
class StringEventConsumer implements Consumer<String> {

    final TabNewGameIndexFragment fragment;

    StringEventConsumer(TabNewGameIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) {
        if ("tab_subscribe".equals(s)) {
            TabNewGameIndexFragment.setExpandedOf(fragment, true, new Runnable() {
                @Override
                public void run() {
                    fragment.viewPager.setCurrentItem(1);
                }
            });
        } else if ("tab_new_game".equals(s)) {
            fragment.goBack();
        }
    }
}
