package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Male option of the sex dialog (2 = male, as in setSex).
 */
class MaleClickAction implements Consumer<Object> {

    final SetSexDialog dialog;

    MaleClickAction(SetSexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.updateSex(2);
    }
}
