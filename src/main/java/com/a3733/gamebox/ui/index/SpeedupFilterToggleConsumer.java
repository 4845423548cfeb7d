/*
 * Toggles the activity's size filter on each received item: a shown filter is hidden and a hidden
 * one is shown.
 */
package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

class SpeedupFilterToggleConsumer implements Consumer<Object> {

    final BtnSpeedupGameListActivity activity;

    SpeedupFilterToggleConsumer(BtnSpeedupGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.sizeFilter.isShown()) {
            activity.sizeFilter.hide();
        } else {
            activity.sizeFilter.show();
        }
    }
}
