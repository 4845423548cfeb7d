package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Female option of the sex dialog (1 = female, as in setSex).
 */
class FemaleClickAction implements Consumer<Object> {

    final SetSexDialog dialog;

    FemaleClickAction(SetSexDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.updateSex(1);
    }
}
