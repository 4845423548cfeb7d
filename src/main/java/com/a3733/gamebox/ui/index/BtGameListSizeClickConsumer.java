package com.a3733.gamebox.ui.index;

import io.reactivex.functions.Consumer;

/**
 * The size bar of BtnBtGameListActivity opens the size filter, or closes it when open.
 */
class BtGameListSizeClickConsumer implements Consumer<Object> {

    final BtnBtGameListActivity activity;

    BtGameListSizeClickConsumer(BtnBtGameListActivity activity) {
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
