/*
 * Consumer that calls SetBirthdayDialog's submit whenever its source emits.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

class SetBirthdayRefreshConsumer implements Consumer<Object> {

    final SetBirthdayDialog dialog;

    SetBirthdayRefreshConsumer(SetBirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.submit();
    }
}
