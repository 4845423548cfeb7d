/*
 * Consumer that calls SetNicknameDialog's submit whenever its source emits.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

class SetNicknameRefreshConsumer implements Consumer<Object> {

    final SetNicknameDialog dialog;

    SetNicknameRefreshConsumer(SetNicknameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.submit();
    }
}
