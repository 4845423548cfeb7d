package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Commit of the QQ dialog: validates and submits the number.
 */
class CommitClickAction implements Consumer<Object> {

    final SetQQDialog dialog;

    CommitClickAction(SetQQDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.submitQQNum();
    }
}
