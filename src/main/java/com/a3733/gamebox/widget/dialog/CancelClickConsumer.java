/*
 * Click consumer that ignores its event object and dismisses the bind-phone dialog it holds.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Cancel of the bind-phone dialog.
 */
class CancelClickConsumer implements Consumer<Object> {

    final BindPhoneDialog dialog;

    CancelClickConsumer(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
