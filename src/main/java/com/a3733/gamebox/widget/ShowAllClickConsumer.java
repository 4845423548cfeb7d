/*
 * Expands a SearchTagLayout's hot list: it hides the show-all button and sets showAll before
 * reloading.
 */
package com.a3733.gamebox.widget;

import android.view.View;

import io.reactivex.functions.Consumer;

class ShowAllClickConsumer implements Consumer<Object> {
    final SearchTagLayout layout;

    ShowAllClickConsumer(SearchTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object o) {
        layout.btnShowAll.setVisibility(View.GONE);
        layout.showAll = true;
        layout.loadHotGames();
    }
}
