package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

/**
 * The size bar of BtnCrackGameListActivity opens the size filter, or closes it when open.
 */
class CrackGameListSizeClickConsumer implements Consumer<Object> {

    final BtnCrackGameListActivity activity;

    CrackGameListSizeClickConsumer(BtnCrackGameListActivity activity) {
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
