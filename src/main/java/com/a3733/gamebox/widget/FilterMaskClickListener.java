package com.a3733.gamebox.widget;

import io.reactivex.functions.Consumer;

/**
 * Tap on the dim mask of the size filter closes it.
 */
class FilterMaskClickListener implements Consumer<Object> {

    final GameSizeFilterLayout layout;

    FilterMaskClickListener(GameSizeFilterLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(Object o) throws Exception {
        layout.hide();
    }
}
