/*
 * Consumer that closes SetBirthdayDialog whenever its source emits.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

class SetBirthdayDismissConsumer implements Consumer<Object> {

    final SetBirthdayDialog dialog;

    SetBirthdayDismissConsumer(SetBirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
