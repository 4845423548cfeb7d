/*
 * RxJava consumer that reloads a SearchTagLayout's hot games on every event.
 */
package com.a3733.gamebox.widget;

import io.reactivex.functions.Consumer;

class SearchTagRefreshConsumer implements Consumer<Object> {
    final SearchTagLayout layout;

    SearchTagRefreshConsumer(SearchTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object o) {
        layout.loadHotGames();
    }
}
