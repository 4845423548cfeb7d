package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;

/**
 * Receives the date of {@link DatePickerDialog} when it is dismissed; month runs 1 to 12.
 */
public interface DatePickListener {
    void onDatePick(Dialog dialog, int year, int month, int day);
}
