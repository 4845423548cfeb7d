package com.a3733.gamebox.widget.dialog;

/**
 * Another name for {@link DatePickListener}, used by a variant of the rebate submit screen.
 */
public interface OnDatePickerListener extends DatePickListener {
}
