package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Close icon in the title bar of every BaseDialog.
 */
class CloseClickConsumer implements Consumer<Object> {

    final BaseDialog dialog;

    CloseClickConsumer(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
