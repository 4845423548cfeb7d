/*
 * Click consumer that ignores its event object and dismisses the QQ dialog it was built with.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Cancel of the QQ dialog.
 */
class CancelClickAction implements Consumer<Object> {

    final SetQQDialog dialog;

    CancelClickAction(SetQQDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
