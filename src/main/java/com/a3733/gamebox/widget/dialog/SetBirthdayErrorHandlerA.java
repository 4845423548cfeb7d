/*
 * Wheel selection listener that makes SetBirthdayDialog rebuild its day wheel whenever the wheel
 * it is attached to changes.
 */
package com.a3733.gamebox.widget.dialog;

import cn.melsavio.libraries.widget.OnWheelSelectListener;

class SetBirthdayErrorHandlerA extends OnWheelSelectListener {

    final SetBirthdayDialog dialog;

    SetBirthdayErrorHandlerA(SetBirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(int index, String item) {
        dialog.updateDayWheel();
    }
}
